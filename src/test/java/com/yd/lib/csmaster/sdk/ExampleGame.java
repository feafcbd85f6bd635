/*
 * Walks a game through the whole SDK flow under Robolectric. A splash subclass records its hooks,
 * and its finish hook drives the YdMasterSDK singleton in order: create, bind the activity, set
 * the switch-account listener, log in, report a role, pay, log out and ask to quit. Print echoes
 * every answer to stdout. The run test builds the activity and drains delayed main-looper tasks so
 * the finish hook has run. It then confirms the quit dialog and destroys the SDK.
 */
package com.yd.lib.csmaster.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.yd.master.callback.*;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

/** The example: a game's part, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    public static class GameSplash extends YdMasterSplashActivity {
        /**
         * Keeps every argument and event the hooks receive, in arrival order, so a test can
         * compare the whole sequence with one equals check.
         */
        final List<Object> calls = new ArrayList<Object>();

        public void onSplashBefore(Context context, Bundle state) { calls.addAll(Arrays.asList(context, state)); }

        public void onSplashFinish() {
            calls.add("finish");
            YdMasterSDK sdk = YdMasterSDK.getInstance();
            Print<CSMasterGotUserInfo> print = new Print<CSMasterGotUserInfo>();
            sdk.onCreate(this);
            sdk.initGameActivity(this);
            sdk.setFloatViewSwitchAccountListener(this, print);
            sdk.login(this, print);
            sdk.submitUserInfo(this, CSMasterGameAction.ENTER_SERVER, new CSMasterPlatformSubUserInfo("1001"));
            sdk.doPayBySDK(this, new CSMasterCpPayInfo("yuanbao6", "6"), new Print<Bundle>());
            sdk.logout(this, null);
            sdk.quit(this, print);
        }
    }

    // Prints and keeps what reaches the game.
    static class Print<T> implements CSMasterCallBack<T>, CSMasterQuitCallBack {
        final List<String> got = new ArrayList<String>();

        /**
         * A String result is printed as it is, and any other result is read as a master user. For
         * example, uid mumu_guest123 prints "master user mumu_guest123".
         */
        public void onSuccess(T result) { print(result instanceof String ? (String) result : "master user " + ((CSMasterGotUserInfo) result).getUid()); }
        public void onFailed(CSMasterErrorInfo e) { print(e.getCode() + " " + e.getMessage()); }
        public void quit() { print("quit"); }

        void print(String line) {
            got.add(line);
            System.out.println("game got: " + line);
        }
    }

    static void click(int button) {
        // Clicks a button on the most recent dialog, then idles the main looper so that any work
        // posted by the click's listener has run before the caller checks results.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void run() {
        // Sends Android log output to stdout so the SDK's log lines appear beside the Print lines.
        ShadowLog.stream = System.out;
        GameSplash game = Robolectric.buildActivity(GameSplash.class).setup().get();
        // Runs queued and delayed UI tasks, including the splash delay, so the finish hook and the
        // quit request it makes have run before the click.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        click(AlertDialog.BUTTON_POSITIVE);
        YdMasterSDK.getInstance().onDestroy(game);
    }
}

/*
 * Checks YdMasterSDK against the channel Api under Robolectric. Each test gets a fresh SDK bound
 * to a plain activity in setUp, drives one feature, and asserts on what reached a Print callback
 * or on the last message logged under "tag". Results arrive through callbacks and logs rather than
 * return values, so the order of calls within a test matters, and onDestroy changes what later
 * calls reach.
 */
package com.yd.lib.csmaster.sdk;

import android.app.*;
import android.os.Bundle;

import com.yd.lib.csmaster.sdk.ExampleGame.*;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.util.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class YdMasterSDKTest {

    /**
     * Collects answers in order, and assertions compare the list's toString, such as "[quit]".
     */
    private final Print<CSMasterGotUserInfo> game = new Print<CSMasterGotUserInfo>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Not final, because one test swaps in a subclass and reruns setUp on it.
     */
    private YdMasterSDK sdk = new YdMasterSDK();

    @Before
    public void setUp() {
        sdk.initGameActivity(activity);
    }

    // The last thing the adapter's channel listener logged.
    private static String lastLog() {
        // If nothing was logged under "tag", this throws, because get(size - 1) on an empty list
        // asks for index -1.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("tag");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void appStartsTheChannel() {
        assertEquals("初始化：0,ok", lastLog());
    }

    /**
     * The Config line replaces the app's own application class with the plain Android Application,
     * so its start-up is skipped. The expected init log is -1 "not started", and login then fails
     * with -100103.
     */
    @Test
    @Config(application = Application.class)
    public void withoutTheAppTheChannelFails() {
        assertEquals("初始化：-1,not started", lastLog());
        sdk.login(activity, game);
        assertEquals("[-100103 登录失败]", game.got.toString());
    }

    @Test
    public void splashRunsBeforeThenFinishesOnce() {
        sdk.onDestroy(activity);
        Bundle state = new Bundle();
        // create(state) runs only onCreate with this bundle. The before hook has therefore fired,
        // but the delayed splash end has not.
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).create(state).get();
        assertEquals(Arrays.asList(splash, state), splash.calls);
        // Draining the delayed tasks ends the splash, which adds "finish" after the earlier
        // entries, and only once.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(Arrays.asList(splash, state, "finish"), splash.calls);
    }

    @Test
    public void loginAnswersTheMasterUserUnlessRefused() {
        sdk.login(activity, game);
        // The first 22 characters are "master user " plus "mumu_guest". The rest is a time-based
        // number that changes on every run.
        assertEquals("master user mumu_guest", game.got.get(0).substring(0, 22));
        sdk.onDestroy(activity);
        // With no config keys, initGameActivity puts nothing in the config map, and login is
        // expected to fail with -100103.
        sdk = new YdMasterSDK() {
            public String[] getConfigKeys() { return new String[0]; }
        };
        // Binds the new instance to the activity so its empty config is loaded before it logs in.
        setUp();
        sdk.login(activity, game);
        assertEquals("-100103 登录失败", game.got.get(1));
    }

    @Test
    public void payHandsTheOrderToTheChannelUnlessRefused() {
        Print<Bundle> pay = new Print<Bundle>();
        // The empty product id is refused with -100204 before any channel call. The last log
        // therefore stays the init line.
        sdk.doPayBySDK(activity, new CSMasterCpPayInfo("", "6"), pay);
        assertEquals("[-100204 生成订单失败]", pay.got.toString());
        assertEquals("初始化：0,ok", lastLog());
        sdk.doPayBySDK(activity, new CSMasterCpPayInfo("gold6", "6"), pay);
        // In the logged order, amount "6" appears as goods price 6 and as 600/600 fen. The order
        // id, captured as group 1, must reappear at the end of the notify URL.
        assertTrue(lastLog().matches("支付返回：1,unpaid: order (mumu\\w+), gold6 6yuanbao x1 at 6, 600/600 fen CNY, notify http://localhost/notify/\\1, reserved 10001"));
    }

    @Test
    public void logoutReachesTheSwitchListenerWhenSetUntilDestroy() {
        // With no listener and a null callback, this logout must complete without throwing.
        sdk.logout(activity, null);
        Print<String> done = new Print<String>();
        sdk.setFloatViewSwitchAccountListener(activity, game);
        sdk.logout(activity, done);
        // After onDestroy, the final logout reaches neither callback, so each list holds exactly
        // one entry.
        sdk.onDestroy(activity);
        sdk.logout(activity, null);
        assertEquals("[-1000103 用户失效]", game.got.toString());
        assertEquals("[注销成功]", done.got.toString());
    }

    @Test
    public void quitOnlyWhenConfirmed() {
        sdk.quit(activity, game);
        // Cancel gives no quit call. Only the positive button on the second dialog adds "quit", so
        // the list holds it exactly once.
        ExampleGame.click(AlertDialog.BUTTON_NEGATIVE);
        sdk.quit(activity, game);
        ExampleGame.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("[quit]", game.got.toString());
    }
}

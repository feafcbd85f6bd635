package com.netease.yofun.external;

import android.app.*;
import android.content.DialogInterface;

import com.netease.yofun.external.data.*;

import java.util.*;

/** Stand-in for the channel SDK: a guest signs in, pay answers unpaid, quit asks in a dialog. */
public class Api {

    private static final Api INSTANCE = new Api();
    boolean started;
    final List<HubAction> actions = new ArrayList<HubAction>();

    public static Api getInstance() {
        return INSTANCE;
    }

    public void register(HubAction action) {
        actions.add(action);
        action.onInit(started ? 0 : -1, started ? "ok" : "not started");
    }

    public void unregister(HubAction action) {
        actions.remove(action);
    }

    public void login(Activity activity) {
        UserInfo user = started ? new UserInfo("guest" + System.nanoTime(), UUID.randomUUID().toString()) : null;
        for (HubAction action : actions) {
            action.onLogin(started ? 0 : -1, started ? "ok" : "not started", user);
        }
    }

    public void pay(Activity activity, PayInfo payInfo) {
        for (HubAction action : actions) {
            action.onPay(1, "unpaid: " + payInfo, payInfo);
        }
    }

    public void logout(Activity activity) {
        for (HubAction action : actions) {
            action.onLogout();
        }
    }

    public void quit(Activity activity) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (HubAction action : actions) {
                    action.onQuit(which == DialogInterface.BUTTON_POSITIVE);
                }
            }
        };
        new AlertDialog.Builder(activity).setMessage("Quit?").setPositiveButton("Quit", answer).setNegativeButton("Cancel", answer).show();
    }
}

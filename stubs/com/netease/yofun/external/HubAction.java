package com.netease.yofun.external;

import com.netease.yofun.external.data.*;

/** Stand-in for the channel SDK's listener, which gets its answers. */
public interface HubAction {
    void onInit(int status, String message);
    void onSplash();
    void onLogin(int status, String message, UserInfo user);
    void onPay(int status, String message, PayInfo payInfo);
    void onLogout();
    void onQuit(boolean realQuit);
}

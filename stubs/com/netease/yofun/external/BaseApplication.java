package com.netease.yofun.external;

import android.app.Application;

/** Stand-in for the channel SDK's Application, which starts and stops the SDK. */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Api.getInstance().actions.clear();
        Api.getInstance().started = true;
    }

    @Override
    public void onTerminate() {
        Api.getInstance().started = false;
        super.onTerminate();
    }
}

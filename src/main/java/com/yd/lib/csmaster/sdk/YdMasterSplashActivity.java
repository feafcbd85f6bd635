/*
 * Splash activity base that runs a subclass hook before the base splash setup and, once the splash
 * ends, calls the subclass's finish hook on the UI thread.
 */
package com.yd.lib.csmaster.sdk;

import android.content.Context;
import android.os.Bundle;

import com.netease.yofun.external.BaseSplashActivity;

public abstract class YdMasterSplashActivity extends BaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onSplashBefore(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashEnd() {
        runOnUiThread(new YdMasterSplashFinisher(this));
    }

    public abstract void onSplashFinish();

    public abstract void onSplashBefore(Context context, Bundle savedInstanceState);

}

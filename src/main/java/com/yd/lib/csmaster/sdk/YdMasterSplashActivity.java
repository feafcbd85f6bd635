package com.yd.lib.csmaster.sdk;

import android.content.Context;
import android.os.Bundle;

import com.netease.yofun.external.BaseSplashActivity;

/**
 * Splash screen whose end is forwarded to the subclass's onSplashFinish.
 */
public abstract class YdMasterSplashActivity extends BaseSplashActivity {

    @Override
    public void onSplashEnd() {
        onSplashFinish();
    }

    public abstract void onSplashFinish();

    public abstract void onSplashBefore(Context context, Bundle savedInstanceState);

}

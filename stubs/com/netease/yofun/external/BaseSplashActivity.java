package com.netease.yofun.external;

import android.app.Activity;
import android.graphics.Color;
import android.os.*;
import android.view.View;

/** Stand-in for the channel SDK's splash: a solid placeholder, then onSplashEnd after a delay. */
public abstract class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View placeholder = new View(this);
        placeholder.setBackgroundColor(Color.rgb(30, 90, 150));
        setContentView(placeholder);
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashEnd();
            }
        }, 1500);
    }

    public abstract void onSplashEnd();
}

/*
 * Runnable that calls onSplashFinish on the given splash activity when it runs.
 */
package com.yd.lib.csmaster.sdk;

class YdMasterSplashFinisher implements Runnable {

    final YdMasterSplashActivity activity;

    YdMasterSplashFinisher(YdMasterSplashActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.onSplashFinish();
    }

}

package com.yd.master.utils;

import android.util.Log;

/** Stand-in for the master SDK's log. */
public class LogUtil {

    public static void i(String message) {
        Log.i("CSMaster", message);
    }
}

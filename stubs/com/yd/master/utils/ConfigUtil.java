package com.yd.master.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Properties;

/** Stand-in for the master SDK's reader of the game's config. */
public class ConfigUtil {

    public static Properties load(Context context) {
        Properties config = new Properties();
        try {
            config.load(context.getAssets().open("csmaster_config.properties"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    public static String getAppgameAppId(Context context) {
        return load(context).getProperty("appgameAppId");
    }
}

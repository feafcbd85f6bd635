/*
 * Application subclass that adds nothing; all startup behaviour comes from its base class.
 */
package com.yd.lib.csmaster.sdk;

import com.netease.yofun.external.BaseApplication;

public class YdMasterApplication extends BaseApplication {
    public YdMasterApplication() {
        super();
    }
}

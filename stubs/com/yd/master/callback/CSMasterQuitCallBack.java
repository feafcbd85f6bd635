package com.yd.master.callback;

/** Stand-in for the master SDK's quit callback. */
public interface CSMasterQuitCallBack {
    void quit();
}

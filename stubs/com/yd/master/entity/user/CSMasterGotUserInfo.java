package com.yd.master.entity.user;

/** Stand-in for the master SDK's verified user. */
public class CSMasterGotUserInfo {

    private final String uid;
    public CSMasterGotUserInfo(String uid) { this.uid = uid; }
    public String getUid() { return uid; }
}

package com.yd.master.entity.user;

/** Stand-in for the master SDK's verified user, with a token. */
public class CSMasterGotUserInfo {

    private final String uid, token;
    public CSMasterGotUserInfo(String uid, String token) { this.uid = uid; this.token = token; }
    public String getUid() { return uid; }
}

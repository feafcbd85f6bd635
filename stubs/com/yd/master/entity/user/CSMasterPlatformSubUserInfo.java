package com.yd.master.entity.user;

/** Stand-in for the game's role report to the master SDK. */
public class CSMasterPlatformSubUserInfo {

    private final String roleId;
    public CSMasterPlatformSubUserInfo(String roleId) { this.roleId = roleId; }
    public String getRoleId() { return roleId; }
}

package com.yd.master.entity.user;

/** Stand-in for the game's role report to the master SDK. */
public class CSMasterPlatformSubUserInfo {

    private final String roleId, roleName;
    public CSMasterPlatformSubUserInfo(String roleId, String roleName) { this.roleId = roleId; this.roleName = roleName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
}

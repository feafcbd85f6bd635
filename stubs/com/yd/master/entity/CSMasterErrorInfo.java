package com.yd.master.entity;

/** Stand-in for the master SDK's error. */
public class CSMasterErrorInfo {

    private final int code;
    private final String message;
    public CSMasterErrorInfo(int code, String message) { this.code = code; this.message = message; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
}

package com.yd.master.entity.pay;

/** Stand-in for the master SDK's order: its id and notify address. */
public class CSMasterGotPayInfo {

    private final String orderId, ext;
    public CSMasterGotPayInfo(String orderId, String ext) { this.orderId = orderId; this.ext = ext; }
    public String getOrderId() { return orderId; }
    public String getExt() { return ext; }
}

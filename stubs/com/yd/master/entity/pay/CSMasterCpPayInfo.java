package com.yd.master.entity.pay;

/** Stand-in for the master SDK's payment request: product id, amount in yuan. */
public class CSMasterCpPayInfo {

    private final String productId, amount;
    public CSMasterCpPayInfo(String productId, String amount) { this.productId = productId; this.amount = amount; }
    public String getProductId() { return productId; }
    public String getAmount() { return amount; }
}

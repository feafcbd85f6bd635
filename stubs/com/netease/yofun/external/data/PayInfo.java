package com.netease.yofun.external.data;

/** Stand-in for the channel SDK's payment request. */
public class PayInfo {

    private String gameOrderId, goodsId, goodsName, currency, notifyUrl, reserved;
    private int goodsCount, goodsPrice, orderPrice, actualPrice;

    public void setGameOrderId(String value) { gameOrderId = value; }
    public void setGoodsId(String value) { goodsId = value; }
    public void setGoodsName(String value) { goodsName = value; }
    public void setGoodsCount(int value) { goodsCount = value; }
    public void setGoodsPrice(int value) { goodsPrice = value; }
    public void setOrderPrice(int value) { orderPrice = value; }
    public void setActualPrice(int value) { actualPrice = value; }
    public void setCurrency(String value) { currency = value; }
    public void setNotifyUrl(String value) { notifyUrl = value; }
    public void setReserved(String value) { reserved = value; }

    @Override
    public String toString() {
        return "order " + gameOrderId + ", " + goodsId + " " + goodsName + " x" + goodsCount + " at " + goodsPrice + ", "
                + orderPrice + "/" + actualPrice + " fen " + currency + ", notify " + notifyUrl + ", reserved " + reserved;
    }
}

// Stand-in for the platform's order entity, which the game hands to the adapter.
package com.sytavio.entity;

public class OrderInfo {
    private final String cpOrderID;
    private final String goodsName;
    private final int count;
    private final double amount;
    private final String extrasParams;

    public OrderInfo(String cpOrderID, String goodsName, int count, double amount, String extrasParams) {
        this.cpOrderID = cpOrderID;
        this.goodsName = goodsName;
        this.count = count;
        this.amount = amount;
        this.extrasParams = extrasParams;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }

    public String getExtrasParams() {
        return extrasParams;
    }
}

/*
 * Holds one attached goods entry (code, name, price, item and SKU ids, attach type and inventory),
 * each reached through a plain getter and setter with no checks or conversion.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

/**
 * Fields have package access, so other classes in this bean package can read or write them without
 * the accessors.
 */
public class Feeding {
    String attachGoodsCode;
    String attachGoodsName;
    /**
     * Price is kept as text rather than a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    String attachGoodsPrice;
    String attachItemId;
    String attachItemSkuId;
    String attachType;
    /**
     * A primitive double, so an unset inventory reads as 0.0 instead of null.
     */
    double inventory;

    public String getAttachGoodsCode() {
        return attachGoodsCode;
    }

    public void setAttachGoodsCode(String attachGoodsCode) {
        this.attachGoodsCode = attachGoodsCode;
    }

    public String getAttachGoodsName() {
        return attachGoodsName;
    }

    public void setAttachGoodsName(String attachGoodsName) {
        this.attachGoodsName = attachGoodsName;
    }

    public String getAttachGoodsPrice() {
        return attachGoodsPrice;
    }

    public void setAttachGoodsPrice(String attachGoodsPrice) {
        this.attachGoodsPrice = attachGoodsPrice;
    }

    public String getAttachItemId() {
        return attachItemId;
    }

    public void setAttachItemId(String attachItemId) {
        this.attachItemId = attachItemId;
    }

    public String getAttachItemSkuId() {
        return attachItemSkuId;
    }

    public void setAttachItemSkuId(String attachItemSkuId) {
        this.attachItemSkuId = attachItemSkuId;
    }

    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public double getInventory() {
        return inventory;
    }

    public void setInventory(double inventory) {
        this.inventory = inventory;
    }
}

/*
 * Holds purchase limit settings for goods: switches for maximum and minimum purchase counts and
 * for a specified user level, plus those values, all stored as strings with plain accessors.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

public class GoodsLimit {
    /**
     * The is* switches are strings rather than booleans, so callers compare text, and an unset
     * value reads as null.
     */
    String isMaxBuy;
    String isMinBuy;
    String isSpecifiedUser;
    /**
     * Buy counts are text too; nothing checks that either is numeric or that minBuyNum is at most
     * maxBuyNum.
     */
    String maxBuyNum;
    String minBuyNum;
    String specifiedUserLevel;

    public String getIsMaxBuy() {
        return isMaxBuy;
    }

    public void setIsMaxBuy(String isMaxBuy) {
        this.isMaxBuy = isMaxBuy;
    }

    public String getIsMinBuy() {
        return isMinBuy;
    }

    public void setIsMinBuy(String isMinBuy) {
        this.isMinBuy = isMinBuy;
    }

    public String getIsSpecifiedUser() {
        return isSpecifiedUser;
    }

    public void setIsSpecifiedUser(String isSpecifiedUser) {
        this.isSpecifiedUser = isSpecifiedUser;
    }

    public String getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(String maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public String getMinBuyNum() {
        return minBuyNum;
    }

    public void setMinBuyNum(String minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public String getSpecifiedUserLevel() {
        return specifiedUserLevel;
    }

    public void setSpecifiedUserLevel(String specifiedUserLevel) {
        this.specifiedUserLevel = specifiedUserLevel;
    }
}

/*
 * Holds a goods sales report receipt's data as a plain Java bean, with private fields read and
 * written only through getter and setter pairs. Nothing is computed or checked here. Every field
 * starts null, so code that reads it must allow for unset values. Each setter stores the reference
 * it is given, so the caller's lists and the bean's are the same objects.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean;

import java.util.List;

/** 商品销售报表小票的数据：门店、营业时间、打印人、表头三列、每行三列和合计 */
public class GoodsReportBean {
    private String shopName;
    private String shopCode;
    private String storeName;
    private String cashierName;
    private String time;
    /**
     * Header texts, one for each column of the report table.
     */
    private List<String> titleList;
    /**
     * Rows of the table, one ItemContent each.
     */
    private List<ItemContent> contentList;
    /**
     * The totals are kept as strings and printed as given; they are not summed from contentList.
     */
    private String goodsAllNum;
    private String goodsAllAmount;

    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopCode() { return shopCode; }
    public void setShopCode(String shopCode) { this.shopCode = shopCode; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getCashierName() { return cashierName; }
    public void setCashierName(String cashierName) { this.cashierName = cashierName; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public List<String> getTitleList() { return titleList; }
    public void setTitleList(List<String> titleList) { this.titleList = titleList; }
    public List<ItemContent> getContentList() { return contentList; }
    public void setContentList(List<ItemContent> contentList) { this.contentList = contentList; }
    public String getGoodsAllNum() { return goodsAllNum; }
    public void setGoodsAllNum(String goodsAllNum) { this.goodsAllNum = goodsAllNum; }
    public String getGoodsAllAmount() { return goodsAllAmount; }
    public void setGoodsAllAmount(String goodsAllAmount) { this.goodsAllAmount = goodsAllAmount; }
}

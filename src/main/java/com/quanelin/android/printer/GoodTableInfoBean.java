/*
 * Holds one goods report slip as plain fields with getters and setters. The totals live in all,
 * read through getAll. source_all has a getter but no setter, so outside this class it can only be
 * filled by reflection and stays null otherwise.
 */
package com.quanelin.android.printer;

import java.util.List;

/** 商品报表小票的数据：门店、时间段、打印人、渠道，商品行(data)和合计(all) */
public class GoodTableInfoBean {
    private String shopName;
    private String shopCode;
    private String storeName;
    private String cashierName;
    private String time;
    /**
     * Its accessors are getMSelectChannel and setMSelectChannel, so a bean-property reader sees
     * the name MSelectChannel.
     */
    private String mSelectChannel;
    private Data data;
    private AllTotal all;
    private List<Channel> source_all;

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
    public String getMSelectChannel() { return mSelectChannel; }
    public void setMSelectChannel(String mSelectChannel) { this.mSelectChannel = mSelectChannel; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public AllTotal getAll() { return all; }
    public void setAll(AllTotal all) { this.all = all; }
    /**
     * This is the only field without a setter.
     */
    public List<Channel> getSource_all() { return source_all; }
}

/*
 * Describes one goods item in full: identity and display text, prices, packing fee, int flags,
 * purchase limits, and nested lists of attached goods (Feeding), combined SKUs (SetMeal), SKUs
 * (GoodsEntity), practice groups (GoodsPractice) and spec groups (Spec). It only stores values:
 * every getter returns the stored field and every setter replaces it, with no defaults, checks or
 * copies, so a list handed out is the same instance the bean holds and edits through it change the
 * bean. Nothing links fields to each other, such as isMultiSpec to sortedSpecList or isAttach to
 * attachGoodsList; any such agreement must be kept by whoever fills the bean.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

import java.util.ArrayList;

public class GoodsDetailBean {
    /**
     * Null until set, like every object field in this class.
     */
    ArrayList<Feeding> attachGoodsList;
    /**
     * Separate from the attachType each Feeding carries; nothing here keeps the two in agreement.
     */
    String attachType;
    String barcode;
    ArrayList<SetMeal> baseCombinedSkuList;
    /**
     * Sale counts are stored as text, unlike the numeric price and fee fields.
     */
    String baseSaleNum;
    String brandId;
    /**
     * The cover and video fields are plain strings; nothing checks that they hold valid URLs.
     */
    String coverUrl;
    String detail;
    String goodsId;
    /**
     * A single nested limits object rather than a list; null unless set.
     */
    GoodsLimit goodsLimit;
    /**
     * Nothing here checks this SKU list against sortedSpecList or the isMultiSpec flag.
     */
    ArrayList<GoodsEntity> goodsSkuList;
    /**
     * Held apart from goodsId; nothing in this class relates the two ids.
     */
    String id;
    /**
     * The is* fields are int flags rather than booleans, so an unset flag reads as 0 and any int
     * value can be stored.
     */
    int isAttach;
    int isAttachMore;
    int isMemberPrice;
    int isMultiSpec;
    int isPractice;
    int isRecommended;
    int isSetFree;
    int isShow;
    int isWeigh;
    String name;
    /**
     * Primitive doubles default to 0.0, so an unset packing fee or price bound cannot be told
     * apart from a real zero.
     */
    double packingFee;
    int putawayType;
    String realSaleNum;
    /**
     * The high and low display prices are set independently; nothing enforces showPriceLow <=
     * showPriceHigh.
     */
    double showPriceHigh;
    double showPriceLow;
    /**
     * The holder keeps whatever order the setter receives and never sorts either list itself.
     */
    ArrayList<GoodsPractice> sortedPracticeList;
    ArrayList<Spec> sortedSpecList;
    /**
     * status, subType, putawayType and type are raw ints whose values are not checked here.
     */
    int status;
    int subType;
    String subscriptId;
    int type;
    String unit;
    String videoCoverUrl;
    String videoUrl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<Feeding> getAttachGoodsList() {
        return attachGoodsList;
    }

    public void setAttachGoodsList(ArrayList<Feeding> attachGoodsList) {
        this.attachGoodsList = attachGoodsList;
    }

    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public ArrayList<SetMeal> getBaseCombinedSkuList() {
        return baseCombinedSkuList;
    }

    public void setBaseCombinedSkuList(ArrayList<SetMeal> baseCombinedSkuList) {
        this.baseCombinedSkuList = baseCombinedSkuList;
    }

    public String getBaseSaleNum() {
        return baseSaleNum;
    }

    public void setBaseSaleNum(String baseSaleNum) {
        this.baseSaleNum = baseSaleNum;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public GoodsLimit getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(GoodsLimit goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public ArrayList<GoodsEntity> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(ArrayList<GoodsEntity> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public int getIsAttach() {
        return isAttach;
    }

    public void setIsAttach(int isAttach) {
        this.isAttach = isAttach;
    }

    public int getIsAttachMore() {
        return isAttachMore;
    }

    public void setIsAttachMore(int isAttachMore) {
        this.isAttachMore = isAttachMore;
    }

    public int getIsMemberPrice() {
        return isMemberPrice;
    }

    public void setIsMemberPrice(int isMemberPrice) {
        this.isMemberPrice = isMemberPrice;
    }

    public int getIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(int isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public int getIsPractice() {
        return isPractice;
    }

    public void setIsPractice(int isPractice) {
        this.isPractice = isPractice;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public int getIsSetFree() {
        return isSetFree;
    }

    public void setIsSetFree(int isSetFree) {
        this.isSetFree = isSetFree;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsWeigh() {
        return isWeigh;
    }

    public void setIsWeigh(int isWeigh) {
        this.isWeigh = isWeigh;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPackingFee() {
        return packingFee;
    }

    public void setPackingFee(double packingFee) {
        this.packingFee = packingFee;
    }

    public int getPutawayType() {
        return putawayType;
    }

    public void setPutawayType(int putawayType) {
        this.putawayType = putawayType;
    }

    public String getRealSaleNum() {
        return realSaleNum;
    }

    public void setRealSaleNum(String realSaleNum) {
        this.realSaleNum = realSaleNum;
    }

    public double getShowPriceHigh() {
        return showPriceHigh;
    }

    public void setShowPriceHigh(double showPriceHigh) {
        this.showPriceHigh = showPriceHigh;
    }

    public double getShowPriceLow() {
        return showPriceLow;
    }

    public void setShowPriceLow(double showPriceLow) {
        this.showPriceLow = showPriceLow;
    }

    public ArrayList<GoodsPractice> getSortedPracticeList() {
        return sortedPracticeList;
    }

    public void setSortedPracticeList(ArrayList<GoodsPractice> sortedPracticeList) {
        this.sortedPracticeList = sortedPracticeList;
    }

    public ArrayList<Spec> getSortedSpecList() {
        return sortedSpecList;
    }

    public void setSortedSpecList(ArrayList<Spec> sortedSpecList) {
        this.sortedSpecList = sortedSpecList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSubscriptId() {
        return subscriptId;
    }

    public void setSubscriptId(String subscriptId) {
        this.subscriptId = subscriptId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}

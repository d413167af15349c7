/*
 * Holds one combined SKU entry: four separate ids for the combined goods, item, item SKU and SKU,
 * a name, a list of spec value strings and a list of EntitySpec items, exposed only through plain
 * getters and setters.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

import java.util.ArrayList;

public class SetMeal {
    String combinedGoodsId;
    String combinedItemId;
    String combinedItemSkuId;
    String combinedSkuId;
    String name;
    /**
     * Spec values are bare strings here, unlike Spec's SpecValue objects that pair text with an
     * id.
     */
    ArrayList<String> specValueList;
    /**
     * Both lists are null until set, and the getters hand out the held instances, so edits through
     * them change this entry.
     */
    ArrayList<EntitySpec> skuItemList;

    public String getCombinedGoodsId() {
        return combinedGoodsId;
    }

    public void setCombinedGoodsId(String combinedGoodsId) {
        this.combinedGoodsId = combinedGoodsId;
    }

    public String getCombinedItemId() {
        return combinedItemId;
    }

    public void setCombinedItemId(String combinedItemId) {
        this.combinedItemId = combinedItemId;
    }

    public String getCombinedItemSkuId() {
        return combinedItemSkuId;
    }

    public void setCombinedItemSkuId(String combinedItemSkuId) {
        this.combinedItemSkuId = combinedItemSkuId;
    }


    public String getCombinedSkuId() {
        return combinedSkuId;
    }

    public void setCombinedSkuId(String combinedSkuId) {
        this.combinedSkuId = combinedSkuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<EntitySpec> getSkuItemList() {
        return skuItemList;
    }

    public void setSkuItemList(ArrayList<EntitySpec> skuItemList) {
        this.skuItemList = skuItemList;
    }

    public ArrayList<String> getSpecValueList() {
        return specValueList;
    }

    public void setSpecValueList(ArrayList<String> specValueList) {
        this.specValueList = specValueList;
    }
}

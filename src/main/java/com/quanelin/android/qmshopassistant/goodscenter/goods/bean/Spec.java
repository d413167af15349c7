/*
 * Holds one spec group: an id, a display name and its values, each value pairing display text with
 * an id.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

import java.util.ArrayList;

public class Spec {
    String specId;
    String specName;
    /**
     * Null until set; the getter returns the held list itself.
     */
    ArrayList<SpecValue> specValueList;



    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public ArrayList<SpecValue> getSpecValueList() {
        return specValueList;
    }

    public void setSpecValueList(ArrayList<SpecValue> specValueList) {
        this.specValueList = specValueList;
    }

    /**
     * SpecValue is a non-static inner class, so each instance needs an enclosing Spec to be
     * created, as in spec.new SpecValue().
     */
    public class SpecValue {
        String specValue;
        String specValueId;

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public String getSpecValueId() {
            return specValueId;
        }

        public void setSpecValueId(String specValueId) {
            this.specValueId = specValueId;
        }
    }
}

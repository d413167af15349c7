/*
 * Describes one practice group for goods: an id, a name and a list of selectable values, each
 * value carrying a default flag, two int fields, a code, display text, an id and tips. Both
 * classes only hold data through plain getters and setters, with no checks.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean;

import java.util.ArrayList;

public class GoodsPractice {
    String practiceId;
    String practiceName;

    /**
     * Null until set; the getter hands out the held list itself, so edits through it change this
     * group.
     */
    ArrayList<PracticeValue> practiceValueList;

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public String getPracticeName() {
        return practiceName;
    }

    public void setPracticeName(String practiceName) {
        this.practiceName = practiceName;
    }

    public ArrayList<PracticeValue> getPracticeValueList() {
        return practiceValueList;
    }

    public void setPracticeValueList(ArrayList<PracticeValue> practiceValueList) {
        this.practiceValueList = practiceValueList;
    }

    /**
     * PracticeValue is a non-static inner class, so each instance is tied to an enclosing
     * GoodsPractice and is created as practice.new PracticeValue().
     */
    public class PracticeValue {
        /**
         * An int, so an unset value reads as 0; nothing here ensures only one value in a group is
         * marked default.
         */
        int isDefault;
        /**
         * megaThermal and microTherm are stored ints with no range checked.
         */
        int megaThermal;
        int microTherm;
        String practiceCode;
        String practiceValue;
        String practiceValueId;
        String warmTips;

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getMegaThermal() {
            return megaThermal;
        }

        public void setMegaThermal(int megaThermal) {
            this.megaThermal = megaThermal;
        }

        public int getMicroTherm() {
            return microTherm;
        }

        public void setMicroTherm(int microTherm) {
            this.microTherm = microTherm;
        }

        public String getPracticeCode() {
            return practiceCode;
        }

        public void setPracticeCode(String practiceCode) {
            this.practiceCode = practiceCode;
        }

        public String getPracticeValue() {
            return practiceValue;
        }

        public void setPracticeValue(String practiceValue) {
            this.practiceValue = practiceValue;
        }

        public String getPracticeValueId() {
            return practiceValueId;
        }

        public void setPracticeValueId(String practiceValueId) {
            this.practiceValueId = practiceValueId;
        }

        public String getWarmTips() {
            return warmTips;
        }

        public void setWarmTips(String warmTips) {
            this.warmTips = warmTips;
        }
    }
}

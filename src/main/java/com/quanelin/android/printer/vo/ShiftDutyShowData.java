/*
 * Holds one titled table for display: a title, an isShow6 flag and a list of ShowData rows, where
 * each row carries six string cells and flags for header rows, a sixth button and hiding. The list
 * and the rows are handed in from outside and stored as given, with no checks. ShowData is a
 * non-static inner class, so every row must be created through an existing ShiftDutyShowData
 * instance, as outer.new ShowData(...).
 */
package com.quanelin.android.printer.vo;

import java.util.ArrayList;

public class ShiftDutyShowData {
    /**
     * Starts false. Only the three-argument constructor or setShow6 changes it.
     */
    boolean isShow6=false;
    String title;
    /**
     * Stays null after the no-arg constructor until setLsShowData is called, so getLsShowData can
     * return null.
     */
    ArrayList<ShowData> lsShowData;

    public ShiftDutyShowData() {

    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getLsShowData.
     */
    public ShiftDutyShowData(String title, boolean isShow6, ArrayList<ShowData> lsShowData) {
        this.title = title;
        this.isShow6 = isShow6;
        this.lsShowData = lsShowData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow6() {
        return isShow6;
    }

    public void setShow6(boolean show6) {
        this.isShow6 = show6;
    }

    public ArrayList<ShowData> getLsShowData() {
        return lsShowData;
    }

    public void setLsShowData(ArrayList<ShowData> lsShowData) {
        this.lsShowData = lsShowData;
    }

    /**
     * One table row. Being an inner class, each instance is tied to the ShiftDutyShowData that
     * created it.
     */
    public class ShowData{
        boolean isTitle=false;
        boolean isButton6=false;
        /**
         * Six cell texts. All stay null after the no-arg constructor, and nothing here rejects
         * null.
         */
        String value1,value2,value3,value4,value5,value6;
        private boolean canHide =false;  //标识是否可隐藏
        private boolean isFirstShowHde =false;//上次是否显示按钮

        public ShowData() {
        }

        /**
         * Delegates to the ten-argument constructor with canHide and isFirstShowHde set to false,
         * which matches their field defaults.
         */
        public ShowData(boolean isTitle, boolean isButton6, String value1, String value2,
                        String value3, String value4, String value5, String value6) {
            this(isTitle, isButton6, value1, value2, value3, value4, value5, value6,false,false);
        }

        /**
         * @param canHide 是否可隐藏
         * @param isFirstShowHde 上次是否显示
         */
        public ShowData(boolean isTitle, boolean isButton6, String value1, String value2,
                        String value3, String value4, String value5, String value6,boolean canHide,boolean isFirstShowHde) {
            this.isTitle = isTitle;
            this.isButton6 = isButton6;
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
            this.value5 = value5;
            this.value6 = value6;
            this.canHide=canHide;
            this.isFirstShowHde=isFirstShowHde;
        }

        public boolean isTitle() {
            return isTitle;
        }

        /**
         * Sets the row's boolean isTitle flag, not the outer class's title text, even though both
         * setters are named setTitle.
         */
        public void setTitle(boolean title) {
            isTitle = title;
        }

        public boolean isButton6() {
            return isButton6;
        }

        public void setButton6(boolean button6) {
            isButton6 = button6;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        public String getValue6() {
            return value6;
        }

        public void setValue6(String value6) {
            this.value6 = value6;
        }

        public boolean isCanHide() {
            return canHide;
        }

        public void setCanHide(boolean canHide) {
            this.canHide = canHide;
        }

        public boolean isFirstShowHde() {
            return isFirstShowHde;
        }

        /**
         * The setter name drops the "is" prefix that the field and getter use.
         */
        public void setFirstShowHde(boolean firstShowHde) {
            isFirstShowHde = firstShowHde;
        }
    }
}

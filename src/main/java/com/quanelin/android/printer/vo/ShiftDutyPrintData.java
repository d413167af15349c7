/*
 * Holds the values for one printed shift-handover record: a store name, start, end, duty and print
 * times, a user name, a shop id, two cash amounts as Strings, and a
 * SiftDutyDataVo.ShiftDutyAllData object. It is filled either through the ten-argument constructor
 * or through the no-argument constructor followed by setters. Its accessors only read and write
 * fields.
 */
package com.quanelin.android.printer.vo;

public class ShiftDutyPrintData {
    public ShiftDutyPrintData() {
    }

    /**
     * Copies each argument straight into the field of the same role, with no checks, so any
     * argument passed as null stays null; the no-argument constructor instead leaves all ten
     * fields null.
     */
    public ShiftDutyPrintData(String multiName, String startTime, String endTime, String dutyTime, String userName, String printTime, SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData, String mShopId, String spare_cash, String total_cash) {
        this.multiName = multiName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dutyTime = dutyTime;
        this.userName = userName;
        this.printTime = printTime;
        this.shiftDutyAllData = shiftDutyAllData;
        this.mShopId = mShopId;
        this.spare_cash = spare_cash;
        this.total_cash = total_cash;
    }

    String multiName;
    String startTime;
    String endTime;
    String dutyTime;
    String userName;
    String printTime;

    public String getMultiName() {
        return multiName;
    }

    public void setMultiName(String multiName) {
        this.multiName = multiName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public SiftDutyDataVo.ShiftDutyAllData getShiftDutyAllData() {
        return shiftDutyAllData;
    }

    public void setShiftDutyAllData(SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData) {
        this.shiftDutyAllData = shiftDutyAllData;
    }

    /**
     * Stored by reference; getShiftDutyAllData returns the object that was passed in, not a copy.
     */
    SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData;

    private String mShopId;

    /**
     * Kept as a String like total_cash, so this class does no arithmetic or formatting on either
     * amount.
     */
    private String spare_cash;

    private String total_cash;

    public String getmShopId() {
        return mShopId;
    }

    public void setmShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public String getSpare_cash() {
        return spare_cash;
    }

    public void setSpare_cash(String spare_cash) {
        this.spare_cash = spare_cash;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }
}

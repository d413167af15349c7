/*
 * Holds the data sent to confirm a shift handover: the store and chain store ids, the time range,
 * the edited shift totals, and the spare_cash and total_cash strings. The five-argument
 * constructor fills both ids itself from SpToolsKt, while the empty constructor leaves every field
 * null until the setters run.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data;

import com.quanelin.android.printer.vo.SiftDutyDataVo;
import com.quanelin.android.qmshopassistant.tools.SpToolsKt;

public class ConfirmDutyUpLoadData {
    String store_id; //门店id
    String multi_store_id; //连锁总店id

    String start_time; //开始时间
    String end_time; //结束时间

    SiftDutyDataVo.ShiftDutyAllData update_data; //编辑后数据：shiftDutyAllData


    String spare_cash;
    String total_cash;

    public ConfirmDutyUpLoadData() {

    }



    public ConfirmDutyUpLoadData(String start_time, String end_time, SiftDutyDataVo.ShiftDutyAllData update_data, String spare_cash , String total_cash) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.update_data = update_data;
        // Both store ids are read once, at construction, so an object built before the stored ids
        // change keeps the old values unless the setters are called again.
        this.store_id = SpToolsKt.getStoreId();
        this.multi_store_id = SpToolsKt.getMultiStoreId();
        this.spare_cash = spare_cash;
        this.total_cash = total_cash;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getMulti_store_id() {
        return multi_store_id;
    }

    public void setMulti_store_id(String multi_store_id) {
        this.multi_store_id = multi_store_id;
    }

    public String getStart_time() {
        return start_time;
    }
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }


    public String getEnd_time() {
        return end_time;
    }
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public SiftDutyDataVo.ShiftDutyAllData getUpdate_data() {
        return update_data;
    }

    public void setUpdate_data(SiftDutyDataVo.ShiftDutyAllData update_data) {
        this.update_data = update_data;
    }

}

/*
 * Holds one start_time string, read and written through a plain getter and setter.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo;

public class GetDutyTimeVo{
    String start_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}

/*
 * Turns one shift's totals into the row lists that the shift handover screen shows, and keeps the
 * last input in a shared static field chosen by mode: editable or history. getMyShowData builds
 * four sections in a fixed order: business total, POS revenue, platform revenue and platform
 * discount. Each section starts with a header row of column labels, followed by value rows.
 * ShiftDutyAdapter binds these sections by index, and each call replaces the stored data for its
 * mode.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data;

import com.quanelin.android.printer.vo.ShiftDutyShowData;
import com.quanelin.android.printer.vo.SiftDutyDataVo;

import java.util.ArrayList;

public class ShiftDutyDataUtil {

    public static SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData_history;
    public static SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData_now;

    /**
     * is_edit picks which static field is overwritten and is passed as the section flag for the
     * three detail sections, while the total section always gets true; the total object and all
     * three detail lists must be non-null or a NullPointerException follows.
     */
    public static ArrayList<ShiftDutyShowData> getMyShowData(boolean is_edit, SiftDutyDataVo.ShiftDutyAllData shiftDutyAllData) {
        if (is_edit){
            shiftDutyAllData_now = shiftDutyAllData;
        }else {
            shiftDutyAllData_history = shiftDutyAllData;
        }
        ArrayList<ShiftDutyShowData> list = new ArrayList<>();

        //营业合计
        SiftDutyDataVo.ShiftDutyAllData.DutyTotalData total = shiftDutyAllData.getTotal();
        ArrayList<ShiftDutyShowData.ShowData> totalData = new ArrayList<>();
        totalData.add(new ShiftDutyShowData().new ShowData(true,false,"系统金额合计(￥)","到账金额合计(￥)","差额合计(￥)","销货单量合计","退款单量合计","退款总额(￥)"));
        // Values appear in their plain string form through concatenation, with no formatting
        // applied here, and this single row is the total section's only value row.
        totalData.add(new ShiftDutyShowData().new ShowData(false,false,total.getAmt()+"",total.getArrive_amt()+"",total.getDiff_amt()+"",total.getOrder_cnt()+"",total.getOrder_refunds_cnt()+"",total.getRefunds_amt()+"",true,true));
        list.add(new ShiftDutyShowData("营业合计",true,totalData));

        //POS营收明细
        ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> pos_revenue_details = shiftDutyAllData.getPos_revenue_details();
        ArrayList<ShiftDutyShowData.ShowData> posData = new ArrayList<>();
        posData.add(new ShiftDutyShowData().new ShowData(true,false,"收款方式","系统金额(￥)","退款(￥)","到账金额(￥)","差额(￥)","操作"));
        for (int i = 0; i < pos_revenue_details.size(); i++) {
            SiftDutyDataVo.ShiftDutyAllData.DutyData detail = pos_revenue_details.get(i);
            // A POS row gets its flag set when its name contains 现金, so getName must not be null
            // here, unlike the platform sections where a null name just shows as the text null.
            posData.add(
                    new ShiftDutyShowData().new ShowData(
                            false
                            ,true
                            ,detail.getName()+""
                            ,detail.getAmt()+""
                            ,detail.getRefunds_amt()+""
                            ,detail.getArrive_amt()+""
                            ,detail.getDiff_amt()+""
                            ,"修改"
                            ,detail.getName().contains("现金")
                            ,false
                    )
            );
        }
        list.add(new ShiftDutyShowData("POS营收明细",is_edit,posData));


        //平台营收明细
        ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> platform_revenue_details = shiftDutyAllData.getPlatform_revenue_details();
        ArrayList<ShiftDutyShowData.ShowData> pingtaiData = new ArrayList<>();
        pingtaiData.add(new ShiftDutyShowData().new ShowData(true,false,"平台","系统金额(￥)","退款(￥)","到账金额(￥)","差额(￥)","操作"));
        for (int i = 0; i < platform_revenue_details.size(); i++) {
            SiftDutyDataVo.ShiftDutyAllData.DutyData detail = platform_revenue_details.get(i);
            // Platform rows use the eight-argument ShowData constructor, passing no trailing
            // flags.
            pingtaiData.add(new ShiftDutyShowData().new ShowData(false,true,detail.getName()+"",detail.getAmt()+"",detail.getRefunds_amt()+"",detail.getArrive_amt()+"",detail.getDiff_amt()+"","修改"));
        }
        list.add(new ShiftDutyShowData("平台营收明细",is_edit,pingtaiData));

        //平台优惠明细
        ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> platform_discount_details = shiftDutyAllData.getPlatform_discount_details();
        ArrayList<ShiftDutyShowData.ShowData> youhuiData = new ArrayList<>();
        youhuiData.add(new ShiftDutyShowData().new ShowData(true,false,"平台","系统金额(￥)","退款(￥)","到账金额(￥)","差额(￥)","操作"));
        for (int i = 0; i < platform_discount_details.size(); i++) {
            SiftDutyDataVo.ShiftDutyAllData.DutyData detail = platform_discount_details.get(i);
            youhuiData.add(new ShiftDutyShowData().new ShowData(false,true,detail.getName()+"",detail.getAmt()+"",detail.getRefunds_amt()+"",detail.getArrive_amt()+"",detail.getDiff_amt()+"","修改"));
        }

        list.add(new ShiftDutyShowData("平台优惠明细",is_edit,youhuiData));
        return list;
    }


}

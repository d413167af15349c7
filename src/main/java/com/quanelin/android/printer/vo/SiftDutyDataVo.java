/*
 * Holds one shift-duty report: a multi_pos flag and an origin_info block. That block groups three
 * detail lists and one total. ShiftDutyAllData, DutyData and DutyTotalData are nested non-static
 * inner classes, so each instance must be created through an enclosing instance, as vo.new
 * ShiftDutyAllData() or all.new DutyData(). Every amount and count is kept as a String, and no
 * method parses, sums or checks them. Any arithmetic or consistency check is left to whoever reads
 * the values.
 */
package com.quanelin.android.printer.vo;

import java.util.ArrayList;

public class SiftDutyDataVo {
    /**
     * Defaults to false. Unlike origin_info, this field is private.
     */
    private boolean multi_pos;
    /**
     * Null until setOrigin_info is called, so callers must check it before reaching the lists or
     * total.
     */
    ShiftDutyAllData origin_info;

    public boolean isMulti_pos() {
        return multi_pos;
    }

    public void setMulti_pos(boolean multi_pos) {
        this.multi_pos = multi_pos;
    }

    public ShiftDutyAllData getOrigin_info() {
        return origin_info;
    }

    public void setOrigin_info(ShiftDutyAllData origin_info) {
        this.origin_info = origin_info;
    }

    /**
     * Each of its four fields stays null until set. An empty report and a missing one can only be
     * told apart by null versus an empty list.
     */
    public class ShiftDutyAllData {
        /**
         * The three detail lists share the DutyData element type, so each row in any of them has
         * the same five string fields.
         */
        ArrayList<DutyData> platform_discount_details;
        ArrayList<DutyData> platform_revenue_details;
        ArrayList<DutyData> pos_revenue_details;
        /**
         * Summary row. Beyond the DutyData fields it has order_cnt and order_refunds_cnt, but it
         * has no name.
         */
        DutyTotalData total;

        public ArrayList<DutyData> getPlatform_discount_details() {
            return platform_discount_details;
        }

        public void setPlatform_discount_details(ArrayList<DutyData> platform_discount_details) {
            this.platform_discount_details = platform_discount_details;
        }

        public ArrayList<DutyData> getPlatform_revenue_details() {
            return platform_revenue_details;
        }

        public void setPlatform_revenue_details(ArrayList<DutyData> platform_revenue_details) {
            this.platform_revenue_details = platform_revenue_details;
        }

        public ArrayList<DutyData> getPos_revenue_details() {
            return pos_revenue_details;
        }

        public void setPos_revenue_details(ArrayList<DutyData> pos_revenue_details) {
            this.pos_revenue_details = pos_revenue_details;
        }

        public DutyTotalData getTotal() {
            return total;
        }

        public void setTotal(DutyTotalData total) {
            this.total = total;
        }

        /**
         * diff_amt is stored as given and is not computed from amt and arrive_amt. A value like
         * amt "10.00" with arrive_amt "8.00" keeps whatever diff_amt was set, even if it is not
         * "2.00".
         */
        public class DutyData {
            String amt;
            String arrive_amt;
            String diff_amt;
            String name;
            String refunds_amt;

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getArrive_amt() {
                return arrive_amt;
            }

            public void setArrive_amt(String arrive_amt) {
                this.arrive_amt = arrive_amt;
            }

            public String getDiff_amt() {
                return diff_amt;
            }

            public void setDiff_amt(String diff_amt) {
                this.diff_amt = diff_amt;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRefunds_amt() {
                return refunds_amt;
            }

            public void setRefunds_amt(String refunds_amt) {
                this.refunds_amt = refunds_amt;
            }
        }

        /**
         * Like DutyData, every value is a raw String. Totals are not derived from the detail
         * lists.
         */
        public class DutyTotalData {
            String amt;
            String arrive_amt;
            String diff_amt;
            /**
             * Counts are strings as well, so compare them only after parsing: as strings, "9"
             * sorts after "10".
             */
            String order_cnt;
            String order_refunds_cnt;
            String refunds_amt;

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getArrive_amt() {
                return arrive_amt;
            }

            public void setArrive_amt(String arrive_amt) {
                this.arrive_amt = arrive_amt;
            }

            public String getDiff_amt() {
                return diff_amt;
            }

            public void setDiff_amt(String diff_amt) {
                this.diff_amt = diff_amt;
            }

            public String getOrder_cnt() {
                return order_cnt;
            }

            public void setOrder_cnt(String order_cnt) {
                this.order_cnt = order_cnt;
            }

            public String getOrder_refunds_cnt() {
                return order_refunds_cnt;
            }

            public void setOrder_refunds_cnt(String order_refunds_cnt) {
                this.order_refunds_cnt = order_refunds_cnt;
            }

            public String getRefunds_amt() {
                return refunds_amt;
            }

            public void setRefunds_amt(String refunds_amt) {
                this.refunds_amt = refunds_amt;
            }
        }
    }
}

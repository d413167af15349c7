/*
 * Holds one business statement as a tree of plain string fields. The top level carries shop,
 * cashier and time labels, a single DataBean of totals, and lists of rows for order sources, pay
 * types, refunds, discounts and recharges, each row type being a static nested class. Nothing here
 * computes, parses or checks a value: every amount and count stays a String exactly as it was set,
 * so the code that fills the object decides the format, and the code that reads it must parse any
 * numbers itself. Fields stay null until a setter runs (the hide flag stays false), and no
 * accessor depends on another being called first.
 */
package com.quanelin.android.printer.vo;

import java.util.List;

/**
 * 营业统计
 */
public class BusinessStatementVo {
    /**
     * A refund order count kept at the top level, separate from the totals in data; as a String it
     * may be null or any text, and nothing compares it with the refund_details rows.
     */
    private String refundOrderCnt;
    private DataBean data;
    /**
     * Each list setter keeps the caller's list reference and each getter returns that same
     * reference, so edits made through either side show up here. A list that was never set is
     * null, not empty, and readers must check for that before looping.
     */
    private List<OrderSourceBean> order_source;
    private List<PayTypeBean> pay_type;
    private List<RefundDetailsBean> refund_details;
    private String shopName;
    private String storeName;
    private String shopCode;
    private String cashierName;
    private String time;
    /**
     * The element type is DiscountDetailBean, which carries only a summary and a not-refunded
     * amount; the wider DiscountDetailsBean further down is not what this list holds.
     */
    private List<DiscountDetailBean> discount_details;
    /**
     * Recharge rows reuse StoredValueBean, which has the text, count and gmv of an order-source
     * row but no source code, pack amount or business gmv.
     */
    private List<StoredValueBean> recharge_order_source;
    /**
     * Defaults to false. Because the accessors are named isHideAmount and setHideAmount, JavaBeans
     * introspection reports this as a boolean property called hideAmount, not isHideAmount.
     */
    private boolean isHideAmount;
    /**
     * Kept separate from time, and no code here links the two. Under JavaBeans rules the accessors
     * getmPrintTime and setmPrintTime map to a property named mPrintTime, because the letter after
     * get is already lowercase.
     */
    private String mPrintTime;

    public String getRefundOrderCnt() {
        return refundOrderCnt;
    }

    public void setRefundOrderCnt(String refundOrderCnt) {
        this.refundOrderCnt = refundOrderCnt;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<OrderSourceBean> getOrder_source() {
        return order_source;
    }

    public void setOrder_source(List<OrderSourceBean> order_source) {
        this.order_source = order_source;
    }

    public List<PayTypeBean> getPay_type() {
        return pay_type;
    }

    public void setPay_type(List<PayTypeBean> pay_type) {
        this.pay_type = pay_type;
    }

    public List<RefundDetailsBean> getRefund_details() {
        return refund_details;
    }

    public void setRefund_details(List<RefundDetailsBean> refund_details) {
        this.refund_details = refund_details;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public List<DiscountDetailBean> getDiscount_details() {
        return discount_details;
    }

    public void setDiscount_details(List<DiscountDetailBean> discount_details) {
        this.discount_details = discount_details;
    }

    public List<StoredValueBean> getRecharge_order_source() {
        return recharge_order_source;
    }

    public void setRecharge_order_source(List<StoredValueBean> recharge_order_source) {
        this.recharge_order_source = recharge_order_source;
    }

    public boolean isHideAmount() {
        return isHideAmount;
    }

    /**
     * The parameter name drops the is prefix, so it differs from the field name and the bare
     * assignment needs no this qualifier; giving the parameter the field's name would turn this
     * line into a self-assignment.
     */
    public void setHideAmount(boolean hideAmount) {
        isHideAmount = hideAmount;
    }

    public String getmPrintTime() {
        return mPrintTime;
    }

    public void setmPrintTime(String mPrintTime) {
        this.mPrintTime = mPrintTime;
    }

    /**
     * A single block of totals: gmv beside total_gmv, plus the order count and the discount,
     * refund and recharge amounts. Nothing derives one from another or from the list rows. For
     * example, total_gmv is not the sum of the order_source gmv values unless whoever sets it made
     * it so.
     */
    public static class DataBean {
        private String gmv;
        private String total_gmv;
        private String total_order_cnt;
        private String discount_amt;
        private String refund_amt;
        private String recharge_amt;

        public String getGmv() {
            return gmv;
        }

        public void setGmv(String gmv) {
            this.gmv = gmv;
        }

        public String getTotal_gmv() {
            return total_gmv;
        }

        public void setTotal_gmv(String total_gmv) {
            this.total_gmv = total_gmv;
        }

        public String getTotal_order_cnt() {
            return total_order_cnt;
        }

        public void setTotal_order_cnt(String total_order_cnt) {
            this.total_order_cnt = total_order_cnt;
        }

        public String getDiscount_amt() {
            return discount_amt;
        }

        public void setDiscount_amt(String discount_amt) {
            this.discount_amt = discount_amt;
        }

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        public String getRecharge_amt() {
            return recharge_amt;
        }

        public void setRecharge_amt(String recharge_amt) {
            this.recharge_amt = recharge_amt;
        }
    }

    /**
     * One row per order source, holding both a code (order_source) and a text (order_source_text)
     * for the same source. pack_amount and business_gmv sit beside gmv without being computed from
     * it, and the count covers only orders without refunds, as its name states and as it is set.
     */
    public static class OrderSourceBean {
        private String gmv;
        private String no_refund_order_cnt;
        private String order_source;
        private String order_source_text;
        private String pack_amount;
        private String business_gmv;

        public String getGmv() {
            return gmv;
        }

        public void setGmv(String gmv) {
            this.gmv = gmv;
        }

        public String getNo_refund_order_cnt() {
            return no_refund_order_cnt;
        }

        public void setNo_refund_order_cnt(String no_refund_order_cnt) {
            this.no_refund_order_cnt = no_refund_order_cnt;
        }

        public String getOrder_source() {
            return order_source;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public String getOrder_source_text() {
            return order_source_text;
        }

        public void setOrder_source_text(String order_source_text) {
            this.order_source_text = order_source_text;
        }

        public String getPack_amount() {
            return pack_amount;
        }

        public void setPack_amount(String pack_amount) {
            this.pack_amount = pack_amount;
        }

        public String getBusiness_gmv() {
            return business_gmv;
        }

        public void setBusiness_gmv(String business_gmv) {
            this.business_gmv = business_gmv;
        }
    }

    /**
     * One row per pay type, holding both a code (pay_type) and a text (pay_type_text), with a gmv
     * and a no-refund order count stored as given.
     */
    public static class PayTypeBean {
        private String gmv;
        private String no_refund_order_cnt;
        private String pay_type;
        private String pay_type_text;

        public String getGmv() {
            return gmv;
        }

        public void setGmv(String gmv) {
            this.gmv = gmv;
        }

        public String getNo_refund_order_cnt() {
            return no_refund_order_cnt;
        }

        public void setNo_refund_order_cnt(String no_refund_order_cnt) {
            this.no_refund_order_cnt = no_refund_order_cnt;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }

    }

    /**
     * One refund row, keyed by source, with refund_cmt and refund_amt kept as separate strings; no
     * total across rows is kept here.
     */
    public static class RefundDetailsBean {
        private String refund_cmt;
        private String refund_amt;
        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRefund_cmt() {
            return refund_cmt;
        }

        public void setRefund_cmt(String refund_cmt) {
            this.refund_cmt = refund_cmt;
        }

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

    }

    /**
     * Discount figures in three groups (all, refunded and not refunded), each with a number and an
     * amount, plus a summary. No arithmetic links the groups: setting discount_amount to 10 and
     * refund_discount_amount to 3 leaves no_refund_discount_amount at whatever was set, not 7.
     */
    public static class DiscountDetailsBean {
        private String discount_num;
        private String discount_amount;
        private String refund_discount_num;
        private String refund_discount_amount;
        private String no_refund_discount_num;
        private String no_refund_discount_amount;
        private String summary;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDiscount_num() {
            return discount_num;
        }

        public void setDiscount_num(String discount_num) {
            this.discount_num = discount_num;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getRefund_discount_num() {
            return refund_discount_num;
        }

        public void setRefund_discount_num(String refund_discount_num) {
            this.refund_discount_num = refund_discount_num;
        }

        public String getRefund_discount_amount() {
            return refund_discount_amount;
        }

        public void setRefund_discount_amount(String refund_discount_amount) {
            this.refund_discount_amount = refund_discount_amount;
        }

        public String getNo_refund_discount_num() {
            return no_refund_discount_num;
        }

        public void setNo_refund_discount_num(String no_refund_discount_num) {
            this.no_refund_discount_num = no_refund_discount_num;
        }

        public String getNo_refund_discount_amount() {
            return no_refund_discount_amount;
        }

        public void setNo_refund_discount_amount(String no_refund_discount_amount) {
            this.no_refund_discount_amount = no_refund_discount_amount;
        }

    }

    /**
     * This is the element type of discount_details. It shares the summary and
     * no_refund_discount_amount names with DiscountDetailsBean, but it is a separate class with no
     * inheritance, so values are never shared or converted between the two.
     */
    public static class DiscountDetailBean {
        private String summary;
        private String no_refund_discount_amount;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getNo_refund_discount_amount() {
            return no_refund_discount_amount;
        }

        public void setNo_refund_discount_amount(String no_refund_discount_amount) {
            this.no_refund_discount_amount = no_refund_discount_amount;
        }

    }

    /**
     * This is the element type of recharge_order_source. Its three fields use the same names as
     * the matching OrderSourceBean fields, but the classes are unrelated, so a row of one cannot
     * be used where the other is expected.
     */
    public static class StoredValueBean {
        private String order_source_text;
        private String no_refund_order_cnt;
        private String gmv;

        public String getOrder_source_text() {
            return order_source_text;
        }

        public void setOrder_source_text(String order_source_text) {
            this.order_source_text = order_source_text;
        }

        public String getNo_refund_order_cnt() {
            return no_refund_order_cnt;
        }

        public void setNo_refund_order_cnt(String no_refund_order_cnt) {
            this.no_refund_order_cnt = no_refund_order_cnt;
        }

        public String getGmv() {
            return gmv;
        }

        public void setGmv(String gmv) {
            this.gmv = gmv;
        }
    }
}

/*
 * Holds the values of a payment result as plain getters and setters with no logic of its own.
 * These are two token strings, a SubInfo with an order number and user id, and a PayResult with
 * card, coupon and wallet figures plus a total. SubInfo and PayResult are inner, non-static
 * classes, so Java code can only construct them through an existing StoragePayVo instance.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model;

public class StoragePayVo {
    private SubInfo subinfo;

    public SubInfo getSubinfo() {
        return subinfo;
    }

    public void setSubinfo(SubInfo subinfo) {
        this.subinfo = subinfo;
    }

    /**
     * The fields are public and also have accessors, so callers may use either path; both read and
     * write the same two strings.
     */
    public final class SubInfo {
        public String order_no;
        public String user_id;
        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }

    private String pay_token;

    private String token;

    private PayResult order;

    public String getPay_token() {
        return pay_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PayResult getOrder() {
        return order;
    }

    public void setOrder(PayResult order) {
        this.order = order;
    }

    /**
     * Card discount, card minus and coupon amount are kept as strings, while wallet amount and
     * amount are floats, so the string fields must be parsed before any arithmetic with the float
     * ones.
     */
    public class PayResult{

        String card_discount;
        String card_minus;
        String coupon_amount;
        float wallet_amount;

        public String getCard_discount() {
            return card_discount;
        }

        public void setCard_discount(String card_discount) {
            this.card_discount = card_discount;
        }

        public String getCard_minus() {
            return card_minus;
        }

        public void setCard_minus(String card_minus) {
            this.card_minus = card_minus;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public float getWallet_amount() {
            return wallet_amount;
        }

        public void setWallet_amount(float wallet_amount) {
            this.wallet_amount = wallet_amount;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        /**
         * Declared after its accessors; as an instance field it stays 0 until set.
         */
        float amount;

    }

}

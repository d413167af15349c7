/*
 * Models refund data for an order as nested beans. The outer bean carries the refund reasons, the
 * mode flag and one order. The order carries fee amounts and its goods lines. Each goods line
 * carries price, quantity and refund fields, plus an editable refund amount, an editable refund
 * quantity and a check mark. The only logic is the reset path: the order's checkAllGoodsEditData
 * passes one flag down to every line's checkEditData, which also copies that line's payable amount
 * and refundable quantity into its editable fields.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data;

import java.util.ArrayList;

public class RefundGoodsInfoBean {

    /**
     * Defaults to null, and getReason returns this list itself rather than a copy, so edits made
     * through the getter change this bean.
     */
    ArrayList<RefundReason> reason;
    boolean isWholeOrder;//此参数用于自定义和整单退款模式判断
    /**
     * Defaults to null, so callers must have a non-null order before they reach the fees or goods
     * through getOrder.
     */
    RefundOrderData order;

    public ArrayList<RefundReason> getReason() {
        return reason;
    }

    public void setReason(ArrayList<RefundReason> reason) {
        this.reason = reason;
    }

    public boolean isWholeOrder() {
        return isWholeOrder;
    }

    public void setWholeOrder(boolean wholeOrder) {
        isWholeOrder = wholeOrder;
    }

    public RefundOrderData getOrder() {
        return order;
    }

    public void setOrder(RefundOrderData order) {
        this.order = order;
    }

    /**
     * Non-static inner class, so code outside the bean must create one through an outer instance,
     * as in outer.new RefundReason().
     */
    public class RefundReason {
        int id;
        String reason_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReason_info() {
            return reason_info;
        }

        public void setReason_info(String reason_info) {
            this.reason_info = reason_info;
        }

        /**
         * Uses the reason text as the string form of a reason, and returns null when reason_info
         * was never set.
         */
        @Override
        public String toString() {
            return reason_info;
        }
    }

    /**
     * Inner class of the outer bean that holds the fee amounts as floats and the goods lines; each
     * goods line is in turn an inner class that needs an order instance to be created.
     */
    public class RefundOrderData {
        float minus_amount;
        float tableware_price;
        float pack_cost;
        float freight;
        ArrayList<RefundGoodsData> goods;

        /**
         * Resets every goods line in list order, passing the same flag to each. An empty list
         * changes nothing, and a null goods list makes the for-each throw NullPointerException.
         */
        public void checkAllGoodsEditData(boolean hasDisscount){
            for (RefundGoodsData goodsData:goods){
                goodsData.checkEditData(hasDisscount);
            }
        }

        public float getMinus_amount() {
            return minus_amount;
        }

        public void setMinus_amount(float minus_amount) {
            this.minus_amount = minus_amount;
        }

        public float getTableware_price() {
            return tableware_price;
        }

        public void setTableware_price(float tableware_price) {
            this.tableware_price = tableware_price;
        }

        public float getPack_cost() {
            return pack_cost;
        }

        public void setPack_cost(float pack_cost) {
            this.pack_cost = pack_cost;
        }

        public float getFreight() {
            return freight;
        }

        public void setFreight(float freight) {
            this.freight = freight;
        }

        public ArrayList<RefundGoodsData> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<RefundGoodsData> goods) {
            this.goods = goods;
        }

        /**
         * One goods line of the order. It holds the server-side price and quantity fields plus the
         * edit fields, which start at zero until checkEditData or the setters fill them.
         */
        public class RefundGoodsData {
            String id;
            String name;
            String order_id;
            String goods_id;
            String image;
            //实体id
            String entity_id;
            //价格
            String price;
            //优惠金额
            String minus;
            //新的优惠金额
            String newMinus;
            //成本价
            String cost_price;
            //数量
            float num;
            //已退款金额
            float refund;
            //可退数量
            float can_refund_num;
            //用户id
            String user_id;
            //计价方式
            int unit_type;
            //商品的单位价格
            float unit_price;
            //是否为赠品
            int is_give;
            //是否为打折活动商品
            int is_time_discount;
            //商品需要实际支付的总金额
            float items_all_amount;
            //退货状态
            int refund_goods_status;
            /**
             * Starts false and changes only through checkEditData or setCheck.
             */
            boolean isCheck = false;
            //编辑的退款金额
            double editRefundAmount;
            //编辑的退款数量
            float editRefundNum;

            /**
             * Replaces any edits with the line's maximums. For example, items_all_amount 12.5 and
             * can_refund_num 3 give editRefundAmount 12.5 and editRefundNum 3, and the check mark
             * takes the value of hasDisscount. The float amount is widened to double, so 0.1f
             * becomes 0.10000000149011612 rather than 0.1.
             */
            public void checkEditData(boolean hasDisscount){
                editRefundAmount = items_all_amount;
                editRefundNum = can_refund_num;
                isCheck = hasDisscount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getEditRefundAmount() {
                return editRefundAmount;
            }

            /**
             * Stores any value as given, so nothing here bounds the edited amount by
             * items_all_amount or the edited number by can_refund_num.
             */
            public void setEditRefundAmount(double editRefundAmount) {
                this.editRefundAmount = editRefundAmount;
            }

            public float getEditRefundNum() {
                return editRefundNum;
            }

            public void setEditRefundNum(float editRefundNum) {
                this.editRefundNum = editRefundNum;
            }

            public int getUnit_type() {
                return unit_type;
            }

            public void setUnit_type(int unit_type) {
                this.unit_type = unit_type;
            }

            public float getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(float unit_price) {
                this.unit_price = unit_price;
            }

            /**
             * This is the value that checkEditData copies into editRefundAmount.
             */
            public float getItems_all_amount() {
                return items_all_amount;
            }

            public void setItems_all_amount(float items_all_amount) {
                this.items_all_amount = items_all_amount;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getEntity_id() {
                return entity_id;
            }

            public void setEntity_id(String entity_id) {
                this.entity_id = entity_id;
            }

            /**
             * Returns the raw string. Price, minus, newMinus and cost_price are strings while the
             * other amounts are floats, so arithmetic across them needs parsing first.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMinus() {
                return minus;
            }

            public void setMinus(String minus) {
                this.minus = minus;
            }

            public String getNewMinus() {
                return newMinus;
            }

            public void setNewMinus(String newMinus) {
                this.newMinus = newMinus;
            }

            public String getCost_price() {
                return cost_price;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public float getNum() {
                return num;
            }

            public void setNum(float num) {
                this.num = num;
            }

            public float getRefund() {
                return refund;
            }

            public void setRefund(float refund) {
                this.refund = refund;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIs_time_discount() {
                return is_time_discount;
            }

            public void setIs_time_discount(int is_time_discount) {
                this.is_time_discount = is_time_discount;
            }

            public int getIs_give() {
                return is_give;
            }

            public void setIs_give(int is_give) {
                this.is_give = is_give;
            }

            public int getRefund_goods_status() {
                return refund_goods_status;
            }

            public void setRefund_goods_status(int refund_goods_status) {
                this.refund_goods_status = refund_goods_status;
            }

            /**
             * This is the value that checkEditData copies into editRefundNum.
             */
            public float getCan_refund_num() {
                return can_refund_num;
            }

            public void setCan_refund_num(float can_refund_num) {
                this.can_refund_num = can_refund_num;
            }
        }
    }
}

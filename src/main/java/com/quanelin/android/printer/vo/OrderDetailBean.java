/*
 * Holds one order's details as a plain data bean that Gson can fill from JSON. Under Gson's
 * default naming each field's own name is its JSON key, except receivable_amount, which is mapped
 * to sumPaidAmount. Line items sit in goods_app as GoodsBean objects, and each item can carry gift
 * items (GiveGood) and add-on items (AttackGood). The payment split and discount lists use element
 * types from PrintDataBean. Apart from get/set pairs, the only methods with logic are bonus(),
 * GiveGood.getSpecText() and the two toString methods, so no call order is needed.
 */
package com.quanelin.android.printer.vo;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every field can be set independently through its setter and nothing is checked or derived on
 * set. A field missing from the JSON keeps Java's default: null for String, List, Bitmap, byte[]
 * and Double; 0 or false for primitives.
 */
public class OrderDetailBean {
    private String pay_time;
    /**
     * Money values come in four types in this class, so callers must convert per field: float
     * (cash_amount, amount, gift_card_minus, wallet_amount), double (receivable_amount,
     * total_amount, support_back_amount), boxed Double (complete_discount_amount, minus_amount,
     * all_time_discount_price) and String (order_discount, change_amount, freight, coupon_amount,
     * card_minus, tableware_price).
     */
    private float cash_amount;
    private String order_discount;
    private String pay_model;
    /**
     * Gson reads and writes this field only under the key sumPaidAmount, so a payload that sends
     * receivable_amount instead leaves it at 0.0; the Java getter and setter still use the field
     * name.
     */
    @SerializedName("sumPaidAmount")
    private double receivable_amount;
    private String source_txt;
    private String created_time;
    private String status_text;
    private String user_name;
    private String id;
    private String postscript;
    private String change_amount;
    private String order_no;
    private double total_amount;
    /**
     * Flags such as is_dinner, is_reserve and is_blend_pay are ints, not booleans, and read 0 when
     * the key is absent; is_verify, by contrast, is a String.
     */
    private int is_dinner;
    private String accept_mobile;
    private String address;
    private String accept_name;
    private String all_reserve_time;
    private int is_reserve;
    private float amount;
    private String freight;
    private String typeCateText;
    private double support_back_amount;
    private String refund_order_id;
    private String coupon_amount;   //优惠价格 优惠券实际抵扣金额
    private String card_minus;   //会员卡抵扣金额 会员卡实际抵扣金额
    private float gift_card_minus;   //会员抵扣
    private String linkman_phone; //顾客手机号
    private int refund_order_status; //退货订单相关

    private float wallet_amount;
    private String pay_name;
    private String typeCate;
    private int is_blend_pay;
    private String is_verify;

    private boolean can_refund;  //是否在退款期限内
    private boolean is_show_again_delivery;  //是否显示再次配送
    /**
     * Boxed Double, so it stays null when the key is absent, and unboxing it into a double then
     * throws NullPointerException.
     */
    private Double complete_discount_amount;    //满折优惠减免
    private String tableware_nums; //餐具数量
    private String multi_store_name; //门店名称
    private String refund_order_status_text; //退货订单申请

    /**
     * Returns the stored list itself, so changes to it show up in this bean; it is null if the
     * JSON had no such key. The field is declared further down, which Java allows.
     */
    public List<PreChannelVo> getPreferential_channel_discounts() {
        return preferential_channel_discounts;
    }

    public void setPreferential_channel_discounts(List<PreChannelVo> preferential_channel_discounts) {
        this.preferential_channel_discounts = preferential_channel_discounts;
    }

    private List<PreChannelVo> preferential_channel_discounts; //优惠渠道明细
    /**
     * Boxed Double read by bonus(); a null here makes bonus() throw.
     */
    private Double minus_amount;
    private String tableware_price;
    private String refund_no;

    /**
     * Second operand of bonus(); like minus_amount it is a Double that may be null.
     */
    private Double all_time_discount_price;
    private String sort_num;
    /**
     * These status and source codes are plain ints defaulting to 0; the class gives no meaning to
     * their values.
     */
    private int state;
    private int final_status;
    private int source;
    private int orderMarketType;

    private int people_number;
    private String table_name;
    /**
     * One GoodsBean per ordered item; null, not empty, when the key is absent.
     */
    private ArrayList<GoodsBean> goods_app;

    private int pay_status;
    private String command_code;
    /**
     * Android Bitmap held by reference; unrelated to the String image field on each GoodsBean.
     */
    private Bitmap image; //二维码
    private boolean isFromOrderDetail; //订单详情打印，判断是出餐还是其它打印 (如果是订单详情打印，就是true，自动打印就是false)
    private String reserve_takeout_time; //外送预约自提时间
    private String meal_time; // 预约用餐时间

    public String getMealTakingDeviceNo() {
        return mealTakingDeviceNo;
    }

    public void setMealTakingDeviceNo(String mealTakingDeviceNo) {
        this.mealTakingDeviceNo = mealTakingDeviceNo;
    }

    /**
     * The element type here is PrintDataBean.Data.Print.pay_type_list, a different class from the
     * nested pay_type_list declared in this file, so objects of that nested class cannot be stored
     * in this list.
     */
    public ArrayList<PrintDataBean.Data.Print.pay_type_list> getPay_type_list() {
        return pay_type_list;
    }

    public void setPay_type_list(ArrayList<PrintDataBean.Data.Print.pay_type_list> pay_type_list) {
        this.pay_type_list = pay_type_list;
    }

    private String mealTakingDeviceNo; // 取餐号
    private ArrayList<PrintDataBean.Data.Print.pay_type_list> pay_type_list;
    /**
     * Element type also comes from PrintDataBean.Data.Print, like pay_type_list above.
     */
    private ArrayList<PrintDataBean.Data.Print.DiscountInfo> all_discounts;

    /**
     * The getter carries the field's own name and the setter drops the "is"; the flag is false
     * until set.
     */
    public boolean isPrintBigSource() {
        return isPrintBigSource;
    }

    public void setPrintBigSource(boolean printBigSource) {
        isPrintBigSource = printBigSource;
    }

    private boolean isPrintBigSource;
    /**
     * Raw byte arrays kept by reference: the getters below return the same array that was set, so
     * writing into a returned array alters this bean.
     */
    private byte[] hujianLog;
    private byte[] hujianQrCode;
    private int agree_refund_status;
    private String agree_refund_id; //售后服务单id
    private int payment_id; //支付方式id
    /**
     * Separate from table_name; each has its own accessors and neither is derived from the other.
     */
    private String table_number;

    public String getTable_number() {
        return table_number;
    }

    public void setTable_number(String table_number) {
        this.table_number = table_number;
    }

    public byte[] getHujianLog() {
        return hujianLog;
    }

    public void setHujianLog(byte[] hujianLog) {
        this.hujianLog = hujianLog;
    }

    public byte[] getHujianQrCode() {
        return hujianQrCode;
    }

    public void setHujianQrCode(byte[] hujianQrCode) {
        this.hujianQrCode = hujianQrCode;
    }

    public int getAgree_refund_status() {
        return agree_refund_status;
    }

    public void setAgree_refund_status(int agree_refund_status) {
        this.agree_refund_status = agree_refund_status;
    }

    public String getAgree_refund_id() {
        return agree_refund_id;
    }

    public void setAgree_refund_id(String agree_refund_id) {
        this.agree_refund_id = agree_refund_id;
    }

    /**
     * One ordered item. Prices and totals are Strings while num is an int, so arithmetic needs
     * parsing first.
     */
    public static class GoodsBean {
        private String property; // 属性id[25,26]
        private String property_text; // 属性名称 正常为空
        private String price;
        private String trade_mark;
        private String id;
        private String order_id;
        private String sub_total;
        private String user_name;
        private String image;
        private String name;
        /**
         * Item count as int; GiveGood and AttackGood keep their counts as String and int
         * respectively.
         */
        private int num;
        private String spec_text; //正常为空
        /**
         * Spec id to spec label map; spec_text is a separate String and is not built from this map
         * here.
         */
        private HashMap<String,String> spec; //正常为空

        private int goods_type;
        /**
         * Gift items attached to this item; null when the JSON omits them.
         */
        private List<GiveGood> order_give_goods; //openapi 满赠商品情况
        /**
         * Kept as a raw String alongside the typed order_attach_goods list; the two are not
         * synced.
         */
        private String attach_goods;
        private List<AttackGood> order_attach_goods; //openapi 加价购商品列表
        private String goods_remark;//商品备注
        private String pack_cost;



        /**
         * Lists only price, trade_mark, id, order_id, sub_total, user_name, image, name and num.
         * Property, spec, goods_type, the gift and add-on lists, goods_remark, pack_cost and
         * isSelected do not appear. id and order_id are printed without quotes although they are
         * Strings.
         */
        @Override
        public String
        toString() {
            return "GoodsBean{" +
                    "price='" + price + '\'' +
                    ", trade_mark='" + trade_mark + '\'' +
                    ", id=" + id +
                    ", order_id=" + order_id +
                    ", sub_total='" + sub_total + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", num=" + num +
                    '}';
        }

        public String getPack_cost() {
            return pack_cost;
        }

        public void setPack_cost(String pack_cost) {
            this.pack_cost = pack_cost;
        }

        public List<AttackGood> getOrder_attach_goods() {
            return order_attach_goods;
        }

        public void setOrder_attach_goods(List<AttackGood> order_attach_goods) {
            this.order_attach_goods = order_attach_goods;
        }

        /**
         * Selection state starts false and changes only through setSelected; toString does not
         * show it.
         */
        private boolean isSelected = false;

        public HashMap<String, String> getSpec() {
            return spec;
        }

        public void setSpec(HashMap<String, String> spec) {
            this.spec = spec;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public List<GiveGood> getOrder_give_goods() {
            return order_give_goods;
        }

        public String getAttach_goods() {
            return attach_goods;
        }

        public void setAttach_goods(String attach_goods) {
            this.attach_goods = attach_goods;
        }

        public void setOrder_give_goods(List<GiveGood> order_give_goods) {
            this.order_give_goods = order_give_goods;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getProperty_text() {
            return property_text;
        }

        public void setProperty_text(String property_text) {
            this.property_text = property_text;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTrade_mark() {
            return trade_mark;
        }

        public void setTrade_mark(String trade_mark) {
            this.trade_mark = trade_mark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getSub_total() {
            return sub_total;
        }

        public void setSub_total(String sub_total) {
            this.sub_total = sub_total;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpec_text() {
            return spec_text;
        }

        public void setSpec_text(String spec_text) {
            this.spec_text = spec_text;
        }


        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }
    }

    /**
     * A gift item under a GoodsBean. Its num is a String, and its spec labels are joined by
     * getSpecText().
     */
    public static class GiveGood {
        private String property; // 属性id[25,26]
        private String property_text; // 属性名称 正常为空

        public String getProperty_text() {
            return property_text;
        }

        public void setProperty_text(String property_text) {
            this.property_text = property_text;
        }

        public HashMap<String, String> getSpec() {
            return spec;
        }

        public void setSpec(HashMap<String, String> spec) {
            this.spec = spec;
        }

        private HashMap<String, String> spec; // 规格 "spec": {"139": "无辣"}
        private String price;
        private String name;
        /**
         * Count kept as a String, unlike GoodsBean.num.
         */
        private String num;

        /**
         * Joins the spec values, not the keys, each followed by one space. Null or empty maps give
         * "". Example: {"139": "无辣"} gives "无辣 ", with a trailing space. HashMap does not fix
         * iteration order, so with two or more entries the label order may differ from the JSON
         * order. A null value is appended as the text "null".
         */
        public String getSpecText() {
            if (spec == null || spec.isEmpty()) {
                return "";
            }
            Set<String> keys = spec.keySet();
            Iterator<String> iterator = keys.iterator();
            StringBuilder result = new StringBuilder();
            while (iterator.hasNext()) {
                result.append(spec.get(iterator.next())).append(" ");
            }
            return result.toString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing OrderDetailBean
     * instance. amount is kept as a String.
     */
    public class pay_type_list {
        private String amount;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Add-on item under a GoodsBean, with an int qty and a name exposed through accessors.
     */
    public static class AttackGood {
        private int qty;
        private String price;

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public boolean isCan_refund() {
        return can_refund;
    }

    public void setCan_refund(boolean can_refund) {
        this.can_refund = can_refund;
    }

    public boolean isIs_show_again_delivery() {
        return is_show_again_delivery;
    }

    public void setIs_show_again_delivery(boolean is_show_again_delivery) {
        this.is_show_again_delivery = is_show_again_delivery;
    }

    public Double getComplete_discount_amount() {
        return complete_discount_amount;
    }

    public void setComplete_discount_amount(Double complete_discount_amount) {
        this.complete_discount_amount = complete_discount_amount;
    }

    public String getTableware_nums() {
        return tableware_nums;
    }

    public void setTableware_nums(String tableware_nums) {
        this.tableware_nums = tableware_nums;
    }

    public String getMulti_store_name() {
        return multi_store_name;
    }

    public void setMulti_store_name(String multi_store_name) {
        this.multi_store_name = multi_store_name;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getRefund_order_status_text() {
        return refund_order_status_text;
    }

    public void setRefund_order_status_text(String refund_order_status_text) {
        this.refund_order_status_text = refund_order_status_text;
    }

    /**
     * Adds minus_amount and all_time_discount_price and formats the sum with two decimals, for
     * example 3.5 and 1.25 give "4.75", and 0.125 plus 0 rounds to "0.13". Both fields are Doubles
     * unboxed for the addition, so if either is null the call throws NullPointerException. The
     * format uses the default locale, so the decimal separator follows the device setting.
     */
    public String bonus() {
        return String.format("%.2f", minus_amount + all_time_discount_price);
    }

    public Double getAll_time_discount_price() {
        return all_time_discount_price;
    }

    public void setAll_time_discount_price(Double all_time_discount_price) {
        this.all_time_discount_price = all_time_discount_price;
    }

    public Double getMinus_amount() {
        return minus_amount;
    }

    public void setMinus_amount(Double minus_amount) {
        this.minus_amount = minus_amount;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getTableware_price() {
        return tableware_price;
    }

    public void setTableware_price(String tableware_price) {
        this.tableware_price = tableware_price;
    }

    public String getAccept_mobile() {
        return accept_mobile;
    }

    public void setAccept_mobile(String accept_mobile) {
        this.accept_mobile = accept_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAll_reserve_time() {
        return all_reserve_time;
    }

    public void setAll_reserve_time(String all_reserve_time) {
        this.all_reserve_time = all_reserve_time;
    }

    public int getIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(int is_reserve) {
        this.is_reserve = is_reserve;
    }

    public String getTypeCateText() {
        return typeCateText;
    }

    public void setTypeCateText(String typeCateText) {
        this.typeCateText = typeCateText;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Primitive double, so it reads 0.0, not null, when the key is absent.
     */
    public double getSupport_back_amount() {
        return support_back_amount;
    }

    public String getRefund_order_id() {
        return refund_order_id;
    }

    public void setRefund_order_id(String refund_order_id) {
        this.refund_order_id = refund_order_id;
    }

    public void setSupport_back_amount(double support_back_amount) {
        this.support_back_amount = support_back_amount;
    }

    public String getTypeCate() {
        return typeCate;
    }

    public void setTypeCate(String typeCate) {
        this.typeCate = typeCate;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

    public int getFinal_status() {
        return final_status;
    }

    public void setFinal_status(int final_status) {
        this.final_status = final_status;
    }

    public int getIs_dinner() {
        return is_dinner;
    }

    public void setIs_dinner(int is_dinner) {
        this.is_dinner = is_dinner;
    }

    public int getRefund_order_status() {
        return refund_order_status;
    }

    public void setRefund_order_status(int refund_order_status) {
        this.refund_order_status = refund_order_status;
    }

    public String getLinkman_phone() {
        return linkman_phone;
    }

    public void setLinkman_phone(String linkman_phone) {
        this.linkman_phone = linkman_phone;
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

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public int getIs_blend_pay() {
        return is_blend_pay;
    }

    public void setIs_blend_pay(int is_blend_pay) {
        this.is_blend_pay = is_blend_pay;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getOrder_discount() {
        return order_discount;
    }

    public void setOrder_discount(String order_discount) {
        this.order_discount = order_discount;
    }

    public String getPay_model() {
        return pay_model;
    }

    public void setPay_model(String pay_model) {
        this.pay_model = pay_model;
    }

    /**
     * Returns the value Gson filled from the sumPaidAmount key, or 0.0 if that key was missing.
     */
    public double getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(double receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public String getSource_txt() {
        return source_txt;
    }

    public void setSource_txt(String source_txt) {
        this.source_txt = source_txt;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getChange_amount() {
        return change_amount;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getPeople_number() {
        return people_number;
    }

    public void setPeople_number(int people_number) {
        this.people_number = people_number;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    /**
     * Returns the stored list itself, not a copy; may be null.
     */
    public ArrayList<GoodsBean> getGoods_app() {
        return goods_app;
    }

    public void setGoods_app(ArrayList<GoodsBean> goods_app) {
        this.goods_app = goods_app;
    }

    public String getSort_num() {
        return sort_num;
    }

    public void setSort_num(String sort_num) {
        this.sort_num = sort_num;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getCommand_code() {
        return command_code;
    }

    public void setCommand_code(String command_code) {
        this.command_code = command_code;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public boolean isFromOrderDetail() {
        return isFromOrderDetail;
    }

    public void setFromOrderDetail(boolean fromOrderDetail) {
        isFromOrderDetail = fromOrderDetail;
    }

    public int getOrderMarketType() {
        return orderMarketType;
    }

    public void setOrderMarketType(int orderMarketType) {
        this.orderMarketType = orderMarketType;
    }

    public String getReserve_takeout_time() {
        return reserve_takeout_time;
    }

    public void setReserve_takeout_time(String reserve_takeout_time) {
        this.reserve_takeout_time = reserve_takeout_time;
    }

    public String getMeal_time() {
        return meal_time;
    }

    public void setMeal_time(String meal_time) {
        this.meal_time = meal_time;
    }

    /**
     * Only a subset of fields is shown, and some labels differ from the field names: source_txt
     * prints as source_text, created_time as create_time and goods_app as goods. receivable_amount
     * is wrapped in quotes although it is a double. Goods appear through GoodsBean.toString, and a
     * null list prints as "null".
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "pay_time='" + pay_time + '\'' +
                ", order_discount=" + order_discount +
                ", pay_model='" + pay_model + '\'' +
                ", receivable_amount='" + receivable_amount+ '\'' +
                ", source_text='" + source_txt + '\'' +
                ", create_time='" + created_time + '\'' +
                ", status_text='" + status_text + '\'' +
                ", user_name='" + user_name + '\'' +
                ", id=" + id +
                ", postscript='" + postscript + '\'' +
                ", change_amount='" + change_amount + '\'' +
                ", order_no='" + order_no + '\'' +
                ", total_amount=" + total_amount +
                ", people_number=" + people_number +
                ", table_name='" + table_name + '\'' +
                ", goods=" + goods_app +
                '}';
    }
}

/*
 * Holds the data for one print job as a mutable bean: top-level identifiers (client, origin, print
 * mode, type), an optional store logo Bitmap, two byte arrays, and a nested tree Data → Print →
 * Menu → SetMealGoods describing an order's header, payments and line items. Every nested class is
 * a non-static inner class, so each instance is bound to an enclosing one: a Data is built with
 * bean.new Data(), a Print with data.new Print(), a Menu with print.new Menu(). No method here
 * checks, converts or copies values; the one exception is getTime_discount_price, which
 * substitutes "0". Nothing requires setters to be called in any order, and anything read before
 * being set is null, 0, 0.0f or false, apart from is_cup_print, which starts at 1.
 */
package com.quanelin.android.printer.vo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the print payload; its getters and setters only read and write fields, so any checking
 * of required values has to happen in the code that fills or prints the bean.
 */
public class PrintDataBean {
    /**
     * Package-private, like most fields here, so classes in the same package can read and write it
     * directly without going through the accessor pair.
     */
    String client_id;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A separate field from Print.origin_id and Print.originId; setting one of the three never
     * updates the others, so a reader must pick the level it means.
     */
    String origin_id;

    public String getPrint_mode() {
        return print_mode;
    }

    public void setPrint_mode(String print_mode) {
        this.print_mode = print_mode;
    }

    String print_mode;

    /**
     * Null until setData is called, so callers walking getData().getPrint() must handle a bean
     * with no order attached.
     */
    Data data;

    /**
     * The setter stores the caller's Bitmap object itself, not a copy, so any later change made to
     * that Bitmap elsewhere is also seen through getmStoreLogo.
     */
    private Bitmap mStoreLogo;

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Independent of Data.type and Print.type; all three can hold different values at the same
     * time.
     */
    String type;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public Bitmap getmStoreLogo() {
        return mStoreLogo;
    }

    public void setmStoreLogo(Bitmap mStoreLogo) {
        this.mStoreLogo = mStoreLogo;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Wraps the order body with a type and a count; as an inner class it can only be created
     * through an existing PrintDataBean, e.g. bean.new Data().
     */
    public class Data {
        String type;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * An int, so an unset count reads as 0, not as missing; callers cannot tell "never set"
         * from an explicit 0.
         */
        int count;
        /**
         * Null until setPrint; getPrint returns whatever object was stored, with no default
         * instance created.
         */
        Print print;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Print getPrint() {
            return print;
        }

        public void setPrint(Print print) {
            this.print = print;
        }

        /**
         * Carries the order's header fields, amounts, payment details and item list; it is an
         * inner class of Data, so it is created as data.new Print().
         */
        public class Print {
            String reward_give_minus;
            /**
             * A private int that reads 0 until set, the same as every other int flag in this
             * class.
             */
            private int waiting_type;
            String multi_name;

            String order_no;
            String discount;

            String multi_store_name;
            private String reserve_takeout_time;
            /**门店label*/
            public String getMulti_store_name() {
                return multi_store_name;
            }

            public void setMulti_store_name(String multi_store_name) {
                this.multi_store_name = multi_store_name;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getMulti_name() {
                return multi_name;
            }

            public void setMulti_name(String multi_name) {
                this.multi_name = multi_name;
            }

            /**
             * Stored and returned by reference, so adding to the list obtained from
             * getCoupon_items changes the list this Print holds.
             */
            List<String> coupon_items;

            String storage_price;
            String storage_type;

            public String getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(String refund_status) {
                this.refund_status = refund_status;
            }

            String refund_status;///返回是否有退款信息

            /**
             * Defaults to false; the getter shares the field's name, while the setter drops the
             * "is" prefix, so the pair is isPrintBigSource / setPrintBigSource.
             */
            private boolean isPrintBigSource;

            public boolean isPrintBigSource() {
                return isPrintBigSource;
            }

            public void setPrintBigSource(boolean printBigSource) {
                isPrintBigSource = printBigSource;
            }

            public int getIs_active_refund() {
                return is_active_refund;
            }

            public void setIs_active_refund(int is_active_refund) {
                this.is_active_refund = is_active_refund;
            }

            /**
             * An int flag that reads 0 until set; its setter and getter keep the "Is_" prefix from
             * the field name.
             */
            private int is_active_refund;
            /**
             * Capitalised field name; setMealallowance assigns to it without "this." because the
             * parameter's lowercase name does not shadow it.
             */
            String Mealallowance;
            String boxs;
            String card_minus;
            String coupon;
            String fullcut;
            String totalamount;
            String address;
            String name;
            String phone;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            String table;
            String people;
            /**
             * Distinct from origin_id in this same class and from the bean's top-level origin_id;
             * each has its own accessors.
             */
            String originId;
            String orderTime;
            String remark;
            String Endtitle;
            String Reserve;
            String makeTime;
            String bespeaktype;
            String tel;
            String created_at;
            String reason;
            String note;
            String amount;
            String send_time;
            String data_id;
            String title;
            String no;

            String status;
            /**
             * Null until setItems; getItems returns the stored list itself, so edits through it
             * alter this order's items.
             */
            List<Menu> items;
            String order_source;
            String wechat_pay;
            String balance_pay;

            /**
             * An int read as 0 when unset, kept separate from the String order_source.
             */
            int source;
            String redpack;
            String meal_time;
            String tradeId;
            String paymentTime;
            String fullname;
            String shortName;
            String origin_id;
            String order_time;
            int take_status;
            /**
             * The one fractional numeric amount in Print; the other money values here are Strings
             * and are never parsed by this class.
             */
            float new_member_discount;
            private String pay_model;
            private String pay_name;
            private int is_blend_pay;
            /**
             * Private and named like Data.type and the bean's type; inside Print an unqualified
             * "type" always means this field.
             */
            private String type;
            private String mealTakingDeviceNo;
            /**
             * The field shares its name with the nested class pay_type_list; Java keeps field
             * names and type names apart, so ArrayList<pay_type_list> refers to the class.
             */
            private  ArrayList<pay_type_list> pay_type_list;

            /**
             * The qualified name Data.Print.pay_type_list is the same type as the field's element
             * type; the list is returned as stored, not copied.
             */
            public ArrayList<Data.Print.pay_type_list> getPay_type_list() {
                return pay_type_list;
            }

            public void setPay_type_list(ArrayList<Data.Print.pay_type_list> pay_type_list) {
                this.pay_type_list = pay_type_list;
            }



            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getStorage_type() {
                return storage_type;
            }

            public void setStorage_type(String storage_type) {
                this.storage_type = storage_type;
            }

            public String getStorage_price() {
                return storage_price;
            }

            public void setStorage_price(String storage_price) {
                this.storage_price = storage_price;
            }

            public List<String> getCoupon_items() {
                return coupon_items;
            }

            public void setCoupon_items(List<String> coupon_items) {
                this.coupon_items = coupon_items;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getFullname() {
                return fullname;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getTradeId() {
                return tradeId;
            }

            public void setTradeId(String tradeId) {
                this.tradeId = tradeId;
            }

            public String getMeal_time() {
                return meal_time;
            }

            public void setMeal_time(String meal_time) {
                this.meal_time = meal_time;
            }

            public String getRedpack() {
                return redpack;
            }

            public void setRedpack(String redpack) {
                this.redpack = redpack;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getWechat_pay() {
                return wechat_pay;
            }

            public void setWechat_pay(String wechat_pay) {
                this.wechat_pay = wechat_pay;
            }

            public String getBalance_pay() {
                return balance_pay;
            }

            public void setBalance_pay(String balance_pay) {
                this.balance_pay = balance_pay;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getOrder_source() {
                return order_source;
            }

            public void setOrder_source(String order_source) {
                this.order_source = order_source;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            //台号
            public String getTable() {
                return table;
            }

            public void setTable(String table) {
                this.table = table;
            }

            public String getPeople() {
                return people;
            }

            public void setPeople(String people) {
                this.people = people;
            }

            public String getOriginId() {
                return originId;
            }

            public void setOriginId(String originId) {
                this.originId = originId;
            }

            //时间
            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<Menu> getItems() {
                return items;
            }

            public void setItems(List<Menu> items) {
                this.items = items;
            }

            public String getMealallowance() {
                return Mealallowance;
            }

            public void setMealallowance(String mealallowance) {
                Mealallowance = mealallowance;
            }

            public String getBoxs() {
                return boxs;
            }

            public void setBoxs(String boxs) {
                this.boxs = boxs;
            }

            public String getCard_minus() {
                return card_minus;
            }

            public void setCard_minus(String card_minus) {
                this.card_minus = card_minus;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getFullcut() {
                return fullcut;
            }

            public void setFullcut(String fullcut) {
                this.fullcut = fullcut;
            }

            public String getTotalamount() {
                return totalamount;
            }

            public void setTotalamount(String totalamount) {
                this.totalamount = totalamount;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEndtitle() {
                return Endtitle;
            }

            public void setEndtitle(String endtitle) {
                Endtitle = endtitle;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getReserve() {
                return Reserve;
            }

            public void setReserve(String reserve) {
                Reserve = reserve;
            }

            public String getMakeTime() {
                return makeTime;
            }

            public void setMakeTime(String makeTime) {
                this.makeTime = makeTime;
            }

            public String getBespeaktype() {
                return bespeaktype;
            }

            public void setBespeaktype(String bespeaktype) {
                this.bespeaktype = bespeaktype;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            //退款原因
            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }





            public float getNew_member_discount() {
                return new_member_discount;
            }

            public void setNew_member_discount(float new_member_discount) {
                this.new_member_discount = new_member_discount;
            }

            public int getTake_status() {
                return take_status;
            }

            public void setTake_status(int take_status) {
                this.take_status = take_status;
            }

            /**
             * Reads Print's own origin_id, not the bean-level field returned by
             * PrintDataBean.getOrigin_id.
             */
            public String getOrigin_id() {
                return origin_id;
            }

            public void setOrigin_id(String origin_id) {
                this.origin_id = origin_id;
            }

            public String getPay_model() {
                return pay_model;
            }

            public void setPay_model(String pay_model) {
                this.pay_model = pay_model;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMealTakingDeviceNo() {
                return mealTakingDeviceNo;
            }

            public void setMealTakingDeviceNo(String mealTakingDeviceNo) {
                this.mealTakingDeviceNo = mealTakingDeviceNo;
            }

            public String getReward_give_minus() {
                return reward_give_minus;
            }

            public void setReward_give_minus(String reward_give_minus) {
                this.reward_give_minus = reward_give_minus;
            }

            public int getWaiting_type() {
                return waiting_type;
            }

            public void setWaiting_type(int waiting_type) {
                this.waiting_type = waiting_type;
            }

            public String getReserve_takeout_time() {
                return reserve_takeout_time;
            }

            public void setReserve_takeout_time(String reserve_takeout_time) {
                this.reserve_takeout_time = reserve_takeout_time;
            }

            /**
             * One ordered line item; as an inner class of Print it is created as print.new Menu()
             * and can carry its own set-meal components.
             */
            public class Menu {
                String itemName;
                String order_attach_goods;
                /**
                 * Kept separate from itemName; each has its own getter, and neither falls back to
                 * the other when empty.
                 */
                String name;
                int is_add_purchase;
                private String goods_remark;
                int is_give;
                public String getOrderTypeCate() {
                    return orderTypeCate;
                }

                public void setOrderTypeCate(String orderTypeCate) {
                    this.orderTypeCate = orderTypeCate;
                }

                private String orderTypeCate;
                public int getIs_cup_print() {
                    return is_cup_print;
                }

                public void setIs_cup_print(int is_cup_print) {
                    this.is_cup_print = is_cup_print;
                }

                /**
                 * The only field in the file with an explicit initialiser: a Menu that never calls
                 * setIs_cup_print reports 1, and only an explicit setIs_cup_print(0) makes it 0.
                 */
                private int is_cup_print=1;

                public String getGoods_remark() {
                    return goods_remark;
                }

                public void setGoods_remark(String goods_remark) {
                    this.goods_remark = goods_remark;
                }

                public int getIs_give() {
                    return is_give;
                }

                public void setIs_give(int is_give) {
                    this.is_give = is_give;
                }

                public int getIs_add_purchase() {
                    return is_add_purchase;
                }

                public void setIs_add_purchase(int is_add_purchase) {
                    this.is_add_purchase = is_add_purchase;
                }


                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrder_attach_goods() {
                    return order_attach_goods;
                }

                public void setOrder_attach_goods(String order_attach_goods) {
                    this.order_attach_goods = order_attach_goods;
                }

                int is_required_give;

                public int getIs_required_give() {
                    return is_required_give;
                }

                public void setIs_required_give(int is_required_give) {
                    this.is_required_give = is_required_give;
                }


                int goods_type;
                public int getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(int goods_type) {
                    this.goods_type = goods_type;
                }



                public List<SetMealGoods> getSet_meal_goods() {
                    return set_meal_goods;
                }

                public void setSet_meal_goods(List<SetMealGoods> set_meal_goods) {
                    this.set_meal_goods = set_meal_goods;
                }

                /**
                 * Null until set, both for ordinary items and for items that have no set-meal
                 * components.
                 */
                List<SetMealGoods> set_meal_goods;
                /**
                 * Capitalised String; setNum assigns it without "this." because the parameter is
                 * lowercase. SetMealGoods uses an int num instead.
                 */
                String Num;
                String price;
                String time_discount_price;

                //时价，为空时返回"0"
                public String getTime_discount_price() {
                    // TextUtils.isEmpty is true for both null and a zero-length string, so null →
                    // "0", "" → "0", "12.5" → "12.5", and " " is returned unchanged; the stored
                    // field is never rewritten, so direct field reads still see the raw value.
                    if (!TextUtils.isEmpty(time_discount_price)) {
                        return time_discount_price;
                    } else {
                        return "0";
                    }
                }

                public void setTime_discount_price(String time_discount_price) {
                    this.time_discount_price = time_discount_price;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getNum() {
                    return Num;
                }

                public void setNum(String num) {
                    Num = num;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                String size;

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                String recipe;

                public String getRecipe() {
                    return recipe;
                }

                public void setRecipe(String recipe) {
                    this.recipe = recipe;
                }



                /**
                 * One component of a set meal, with its own name, price, size, recipe and an int
                 * count; it is an inner class of Menu, so it is created as menu.new
                 * SetMealGoods().
                 */
                public class SetMealGoods {

                    String name;
                    String price;
                    String size;
                    String recipe;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getSize() {
                        return size;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }

                    public String getRecipe() {
                        return recipe;
                    }

                    /**
                     * Private int that reads 0 until setNum is called, unlike Menu.Num, which is a
                     * String and reads null.
                     */
                    private int num;

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setRecipe(String recipe) {
                        this.recipe = recipe;
                    }
                }
            }

            /**
             * A name/amount pair, both private Strings; instances live in Print's pay_type_list
             * and are created as print.new pay_type_list().
             */
            public class pay_type_list {
                private String name;
                private String amount;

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
             * A title/amount pair with the same String-only shape as pay_type_list; it is also an
             * inner class of Print.
             */
            public class DiscountInfo{
                private String title;
                private String amount;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }

    /**
     * Stores the array reference as given, so later writes to the caller's array change what
     * getHujianLog returns.
     */
    public void setHujianLog(byte[] hujianLog) {
        this.hujianLog = hujianLog;
    }

    /**
     * Private and null until setHujianLog is called; getHujianLog hands back the same array, not a
     * copy.
     */
    private byte[] hujianLog;
    public byte[] getHujianLog() {
        return hujianLog;
    }

    /**
     * Like setHujianLog, it keeps the caller's array itself, so the bean and the caller share one
     * buffer.
     */
    public void setHujianQrCode(byte[] hujianQrCode) {
        this.hujianQrCode = hujianQrCode;
    }

    private byte[] hujianQrCode;
    public byte[] getHujianQrCode() {
        return hujianQrCode;
    }

}

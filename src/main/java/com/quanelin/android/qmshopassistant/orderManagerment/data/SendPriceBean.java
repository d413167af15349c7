/*
 * Plain bean that holds a freight amount and three integer flags, with a getter and a setter for
 * each field and no logic that reads the flags.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data;

public class SendPriceBean {

    float freight;
    /**
     * All three int fields default to 0 when never set, so a stored 0 looks the same as a missing
     * value.
     */
    int is_base_main_account;
    int is_base_multi_store_id;
    int is_base_open_multi_store;

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    public int getIs_base_main_account() {
        return is_base_main_account;
    }

    public void setIs_base_main_account(int is_base_main_account) {
        this.is_base_main_account = is_base_main_account;
    }

    public int getIs_base_multi_store_id() {
        return is_base_multi_store_id;
    }

    public void setIs_base_multi_store_id(int is_base_multi_store_id) {
        this.is_base_multi_store_id = is_base_multi_store_id;
    }

    public int getIs_base_open_multi_store() {
        return is_base_open_multi_store;
    }

    public void setIs_base_open_multi_store(int is_base_open_multi_store) {
        this.is_base_open_multi_store = is_base_open_multi_store;
    }
}

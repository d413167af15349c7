/*
 * Holds one boolean telling whether the new member feature is switched on, filled by Gson from
 * JSON.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Desc 会员是否开启配置
 */
public class MemberConfig {
   /**
    * Gson reads this field from the JSON key "switch.api.new_member".
    */
   @SerializedName("switch.api.new_member")
  public boolean memberSwitch;

  /**
   * Both getters return the same field.
   */
  public boolean getMemberSwitch() {
    return memberSwitch;
  }

  public boolean isMemberSwitch() {
    return memberSwitch;
  }

  public void setMemberSwitch(boolean memberSwitch) {
    this.memberSwitch = memberSwitch;
  }
}

/*
 * Checks role permissions: the stored permissions JSON is parsed into RolePowerBean, and its
 * permissions list is searched for one of the key strings held here.
 */
package com.quanelin.android.qmshopassistant.utils

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.newsetting.bean.RolePowerBean
import com.quanelin.android.qmshopassistant.tools.getRolePowerPermissions

object RolePowerPermissionsUtils {

    var KEY_ML: String = "ml"  //商品目录
    var KEY_TK: String = "tk"  //商品退款
    var KEY_DDGL: String = "ddgl"  //订单管理
    var KEY_GKFX: String = "gkfx"  //顾客分析
    var KEY_HYXX: String = "hyxx"  //会员信息
    var KEY_YYZT: String = "yyzt"  //营业状态
    var KEY_KJBZ: String = "kjbz"  //快捷备注
    var KEY_JZFS: String = "jzfs"  //集中分时
    var KEY_DDSZ: String = "ddsz"  //订单设置
    var KEY_DYSZ: String = "dysz"  //打印设置
    var KEY_PJMB: String = "pjmb"  //票据模板
    var KEY_DYJ: String = "dyj"    //打印机
    var KEY_DDSZ2: String = "ddsz2"//订单设置
    var KEY_GYXT: String =  "gyxt"//公用系统设置

    fun hasRolePowerPermission(key: String): Boolean {
        // The JSON is parsed again on every call, and nothing is cached in this object.
        val response = GsonUtils.fromJson<RolePowerBean>(getRolePowerPermissions(), RolePowerBean::class.java)
        // A null parse result denies the permission.
        if (response == null) {
            return false
        }
        var hasPermission = false
        val permissions = response.permissions
        // A null permission list also denies. The loop runs to the end even after a match, so
        // duplicate entries change nothing.
        permissions?.forEach {
            if (it == key) {
                hasPermission = true
            }
        }
        return hasPermission
    }
}

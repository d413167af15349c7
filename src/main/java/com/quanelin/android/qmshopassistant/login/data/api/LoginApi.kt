/*
 * Retrofit service interface that describes the login-flow HTTP endpoints as relative paths, so
 * each request resolves against the base URL of whichever Retrofit instance builds it. Endpoints
 * come in two families, seller/... and org-center/..., that do similar jobs (password login,
 * short-password login, binding a cash register, setting a numeric password) but send differently
 * named fields, such as mobile versus phone or device_no versus deviceNo. Every method except
 * adList is a suspend function that runs its request when called and returns a BaseData wrapper.
 * Every @Field method carries @FormUrlEncoded, which Retrofit requires in order to send form
 * fields.
 */
package com.quanelin.android.qmshopassistant.login.data.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.data.AccountVersionBean
import com.quanelin.android.qmshopassistant.login.data.GroupItemBean
import com.quanelin.android.qmshopassistant.login.data.OrgItemBean
import com.quanelin.android.qmshopassistant.login.data.model.GoodsCenterVersionModel
import com.quanelin.android.qmshopassistant.login.data.model.GroupAccountBean
import com.quanelin.android.qmshopassistant.login.data.model.LoginResultVo
import com.quanelin.android.qmshopassistant.login.data.model.SelectStoreVo
import com.quanelin.android.qmshopassistant.login.data.model.SendSmsVo
import com.quanelin.android.qmshopassistant.login.data.model.ShopVo
import com.quanelin.android.qmshopassistant.login.data.model.StoreVo
import com.quanelin.android.qmshopassistant.setting.data.vo.MiniProgramServer
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Default arguments are evaluated at each call, so getDeviceName() runs once per request that
 * omits the device number. Retrofit repeats a query key for each element of a list or array. For
 * example, storeList() with its default sends type_ids[]=2&type_ids[]=9, and
 * getGoodsCenterVersion() sends keys[]=switch.goods_center.
 */
interface LoginApi {

    /**
     * Takes no parameters, so nothing in this call chooses which shop's dashboard comes back.
     */
    @GET("cy/dashboard/index")
    suspend fun shopDetail(): BaseData<ShopVo>

    /**
     * Seller-path password login that sends the account under "mobile". login2 posts the same two
     * values to org-center under "username" instead. Both decode into LoginResultVo, so callers
     * can handle either result the same way.
     */
    @FormUrlEncoded
    @POST("seller/account/login")
    suspend fun login(
            @Field("mobile") mobile: String,
            @Field("password") psw: String
    ): BaseData<LoginResultVo>


    @FormUrlEncoded
    @POST("org-center/account/login")
    suspend fun login2(
        @Field("username") mobile: String,
        @Field("password") psw: String
    ): BaseData<LoginResultVo>

    // 号码+短密码登录
    @FormUrlEncoded
    @POST("seller/account/login-from-cash-register")
    suspend fun loginByShortPsw(
            @Field("mobile") mobile: String,
            @Field("password") psw: String,
            @Field("device_no") deviceNo: String = getDeviceName()
    ): BaseData<LoginResultVo>

    // 号码+短密码登录(组织架构)
    @FormUrlEncoded
    @POST("org-center/account/login-from-cash-register")
    suspend fun loginByShortPswGroupTwo(
        @Field("phone") mobile: String,
        @Field("numPwd") psw: String,
        @Field("deviceNo") deviceNo: String = getDeviceName()
    ): BaseData<LoginResultVo>

    /**
     * 通过组织架构的验证码登录
     */
    @FormUrlEncoded
    @POST("org-center/account/login-by-verify-code-v2")
    suspend fun loginByVerifyCode(
        @Field("phone") phone: String,
        @Field("smsCode") type: String
    ): BaseData<LoginResultVo>

    /**
     * With the default type "login", authCode(phone) asks for a login code. The Void payload type
     * means no data value is read, only the wrapper.
     */
    @FormUrlEncoded
    @POST("seller/account/send-verify-code")
    suspend fun authCode(
            @Field("mobile") mobile: String,
            @Field("type") type: String = "login"
    ): BaseData<Void>

    //验证码登录
    @FormUrlEncoded
    @POST("seller/account/login-by-verify-code")
    suspend fun loginByAuthCode(
            @Field("mobile") mobile: String,
            @Field("verify_code") authCode: String
    ): BaseData<LoginResultVo>

    /**
     * Seller-path numeric password setter sending "new_pwd". The org-center counterpart,
     * setQuickLoginSetNum, sends "newNumPwd", so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("seller/user/set-num-pwd")
    suspend fun setNumPsw(
            @Field("new_pwd") newPwd: String
    ): BaseData<Void>

    /**
     *  绑定收银机
     */
    @FormUrlEncoded
    @POST("seller/device/bind-cash-register")
    suspend fun bindCash(
            @Field("device_no") deviceNo: String = getDeviceName()
    ): BaseData<Void>

    /**
     * 绑定收银机(组织架构)
     */
    @FormUrlEncoded
    @POST("org-center/user/bind-cash-register")
    suspend fun bindCashier(
        @Field("deviceNo") deviceNo: String
    ): BaseData<Any>

    /**
     *  登录后选择门店
     */
    @FormUrlEncoded
    @POST("seller/store/select")
    suspend fun selectStore(
            @Field("store_id") storeId: String,
            @Field("store_type") storeType: Int = 2
    ): BaseData<SelectStoreVo>

    /**
     *  发送验证码短信
     */
    @FormUrlEncoded
    @POST("org-center/account/send-sms-v2")
    suspend fun sendSms(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): BaseData<SendSmsVo>

    /**
     *  门店列表
     */
    @GET("seller/store/index")
    suspend fun storeList(
            @Query("type_ids[]") typeIds: List<String> = mutableListOf("2", "9")
    ): BaseData<StoreVo>

    /**
     *  接口小票打印
     *
     *  login_account	登录账号
     *  terminal_num	终端号（序列号）
     *  printer_type	打印机类型，默认 7
     *  eq_type	设备类型，默认 qmcy_android
     *  version	版本号
     */
    @FormUrlEncoded
    @POST("cy/setting/printer")
    suspend fun printer(
            @Field("login_account") loginAccount: String,
            @Field("terminal_num") serial: String,
            @Field("printer_type") printType: Int = 7,
            @Field("eq_type") eqType: String = "qmcy_android",
            @Field("version") version: Int = 20
    ): BaseData<Void>

    // 获取当前账号组织架构类型
    @GET("seller/account/check-version")
    suspend fun getCurrentAccountGroupType(
            @Query("username")  username:String
    ): BaseData<AccountVersionBean>

    //获取商品中心版本，从switch.goods_center获取
    @GET("seller/store/config")
    suspend fun getGoodsCenterVersion(
        @Query("keys[]") goodsCenterVersion : Array<String> = arrayOf("switch.goods_center")
    ): BaseData<GoodsCenterVersionModel>

    /**
     * Returns one OrgItemBean per selectable organization. For example, an entry with type 1 and
     * typeId "abc" is chosen by calling chooseOrgan(1, "abc").
     */
    @GET("org-center/not-power/list-role-org")
    suspend fun getBrandOrganList():BaseData<ArrayList<OrgItemBean>>

    /**
     * Posts the type and typeId taken from a getBrandOrganList entry. The payload is typed Any, so
     * its shape is not fixed here.
     */
    @FormUrlEncoded
    @POST("org-center/not-power/select-role-org")
    suspend fun chooseOrgan(
        @Field("type") type:Int,
        @Field("typeId") typeId:String
    ): BaseData<Any>

    /**
     * Org-center numeric password setter. Its result is typed Any, so callers can rely only on the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("org-center/user/set-num-pwd")
    suspend fun setQuickLoginSetNum (
        @Field("newNumPwd") newNumPwd : String
    ):BaseData<Any>

    //查询账号的组织列表
    @GET("org-center/not-group/list-account-group")
    suspend fun getGroupList( ) : BaseData<ArrayList<GroupItemBean>>

    //选择组织
    @GET("org-center/not-group/select-group")
    suspend fun chooseGroup(
        @Query("groupId") groupId: String
    ) : BaseData<GroupAccountBean>

    //查询账号是否已注册
    @GET("org-center/account/has-been-registered")
    suspend fun hasBeenRegistered( @Query("username") userName: String) : BaseData<Boolean>

    /**
     * 获取广告
     */
    @GET("cy/setting/merchant")
    fun adList(): Call<BaseData<MiniProgramServer>>
}

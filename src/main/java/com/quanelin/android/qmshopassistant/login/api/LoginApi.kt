/*
 * Retrofit interface for the login service, with one suspend call per endpoint, each returning its
 * result inside a BaseData wrapper. It covers sending SMS codes, several ways to log in, password
 * recovery, listing and selecting a group or shop, binding a cash register and saving device info.
 * The login calls that take a deviceNo send it as a header, except getQrcode, which sends it as a
 * query parameter. The QR code status and scanner login calls both take the QR code key as a query
 * parameter.
 */
package com.quanelin.android.qmshopassistant.login.api

import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.login.bean.ChooseOrg
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.login.bean.LoginResultVo
import com.quanelin.android.qmshopassistant.login.bean.SendSmsVo
import com.quanelin.android.qmshopassistant.member.model.MemberScanResp
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods marked FormUrlEncoded send their Field or FieldMap values as form fields. loginByJobNum
 * takes a prebuilt RequestBody, so its content type is whatever the caller gives that body.
 * JvmSuppressWildcards keeps the map value type from becoming a Java wildcard, which Retrofit
 * rejects in parameter types. The value type Any? still lets null compile, but Retrofit throws on
 * a null FieldMap value, so callers must leave such entries out. saveSellerDevice takes its token
 * header from the caller for that request.
 */
interface LoginApi {
    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("org-center/account/send-sms-v2")
    suspend fun sendSms(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseData<SendSmsVo>

    /**
     * 工号登录
     */
    @POST("org-center/account/login-by-job-num")
    suspend fun loginByJobNum(
        @Body body: RequestBody,
    ): BaseData<LoginResultVo>

    /**
     * 收银机绑定
     */
    @FormUrlEncoded
    @POST("org-center/user/bind-cash-register")
    suspend fun bindCashRegister(@Field("deviceNo") deviceName: String): BaseData<Boolean>

    /**
     * 收银机快速登录
     */
    @FormUrlEncoded
    @POST("org-center/account/login-from-cash-register")
    suspend fun quickLogin(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("deviceNo") deviceNo: String,
    ): BaseData<LoginResultVo>

    /**
     * 查看店账号是否已注册
     */
    @GET("org-center/account/has-been-registered")
    suspend fun hasRegisterted(
        @Query("username") userName: String,
    ): BaseData<Boolean>

    /**
     * 获取登录二维码
     */
    @GET("org-center/account/get-qrcode")
    suspend fun getQrcode(@Query("deviceNo") deviceNo: String): BaseData<MemberScanResp>

    /**
     * 扫码登录key查询
     * @param key  二维码key
     */
    @GET("org-center/account/get-qrcode-status")
    suspend fun getQrcodeStatus(
        @Query("key") key: String,
    ): BaseData<MemberScanStatusResp>

    /**
     * 扫码登录
     * @param key  二维码key
     */
    @GET("org-center/account/login-by-app-scanner")
    suspend fun getLoginByAppScanner(
        @Query("key") key: String,
        @Header("deviceNo") deviceNo: String,
    ): BaseData<LoginResultVo>


    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("org-center/account/login-v2")
    suspend fun accountPwdLogin(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("deviceNo") deviceNo: String,
    ): BaseData<LoginResultVo>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("org-center/account/login-by-verify-code-v2")
    suspend fun smsCodeLogin(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("deviceNo") deviceNo: String,
    ): BaseData<LoginResultVo>

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("org-center/account/find-back-pwd-all")
    suspend fun findBackPwd(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
    ): BaseData<LoginResultVo>

    /**
     * 获取品牌/店铺列表
     */
    @GET("org-center/not-group/list-account-group-shop")
    suspend fun getGroupList(): BaseData<List<GroupShopBean>>

    /**
     * 切换店铺
     */
    @FormUrlEncoded
    @POST("org-center/not-group/select-group-and-org")
    suspend fun selectGroupOrg(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseData<ChooseOrg>

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("org-center/user/set-num-pwd")
    suspend fun setNumPsw(@Field("newNumPwd") newPwd: String): BaseData<Boolean>

    /**
     * 保存收银设备信息
     */
    @FormUrlEncoded
    @POST("org-center/not-group/save-seller-device")
    suspend fun saveSellerDevice(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("token") token: String
    ): BaseData<Any?>
}

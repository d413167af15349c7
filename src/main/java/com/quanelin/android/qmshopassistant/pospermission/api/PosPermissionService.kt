/*
 * Retrofit service for the org-center account endpoints used at the till. It covers QR-code
 * sign-in (getting a code, querying its status by key, and signing in by key), and phone
 * verify-code login with its sms sender and a registered check. It also covers quick and password
 * logins that send the device number as a header, job-number login, and the authority check. Every
 * call suspends and returns the server's BaseData wrapper.
 */
package com.quanelin.android.qmshopassistant.pospermission.api

import com.quanelin.android.qmshopassistant.login.bean.LoginResultVo
import com.quanelin.android.qmshopassistant.member.model.MemberScanResp
import com.quanelin.android.qmshopassistant.member.model.MemberScanStatusResp
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.ralravex.android.fetch.model.BaseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in and permission checks of a supervisor at the till. */
interface PosPermissionService {

    /**
     * deviceNo defaults to this device's name, so callers can pass nothing.
     */
    @GET("org-center/account/get-qrcode")
    suspend fun getQrcode(@Query("deviceNo") deviceNo: String = getDeviceName()): BaseData<MemberScanResp>

    @GET("org-center/account/get-qrcode-status")
    suspend fun getQrcodeStatus(@Query("key") key: String): BaseData<MemberScanStatusResp>

    /**
     * Here the device number goes as a header instead of a query, again defaulting to this
     * device's name.
     */
    @GET("org-center/account/login-by-app-scanner")
    suspend fun getLoginByAppScanner(
        @Query("key") key: String,
        @Header("deviceNo") deviceNo: String = getDeviceName()
    ): BaseData<LoginResultVo>

    /** Whether the account of phoneNumber holds the power code in the store. */
    @POST("org-center/user/verify-auth")
    suspend fun verifyAuth(@Body body: RequestBody): BaseData<Boolean>

    /**
     * Returns whether the given username is already registered.
     */
    @GET("org-center/account/has-been-registered")
    suspend fun hasBeenRegistered(@Query("username") userName: String): BaseData<Boolean>

    @POST("org-center/account/send-sms-v2")
    suspend fun sendAccountSms(@Body body: RequestBody): BaseData<Any>

    /**
     * Form-encoded: each map entry becomes a form field. Retrofit rejects null values in a field
     * map even though the type allows them.
     */
    @FormUrlEncoded
    @POST("org-center/account/login-by-verify-code-v2")
    suspend fun loginByVerifyCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseData<LoginResultVo>

    /**
     * The caller must pass deviceNo; unlike the QR-code calls, there is no default.
     */
    @FormUrlEncoded
    @POST("org-center/account/login-from-cash-register")
    suspend fun quickLogin(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("deviceNo") deviceNo: String
    ): BaseData<LoginResultVo>

    /**
     * Same field-map and device-header rules as quickLogin.
     */
    @FormUrlEncoded
    @POST("org-center/account/login-v2")
    suspend fun accountPwdLogin(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>,
        @Header("deviceNo") deviceNo: String
    ): BaseData<LoginResultVo>

    /**
     * The body is sent as the caller built it, with no device header.
     */
    @POST("org-center/account/login-by-job-num")
    suspend fun loginByJobNum(@Body body: RequestBody): BaseData<LoginResultVo>
}

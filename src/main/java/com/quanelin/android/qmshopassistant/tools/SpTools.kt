/*
 * Typed getters and savers for the app's persisted state: server address, login session, account
 * and store details, device identity, modes, cashier, printing, remarks and scale settings. Small
 * private helpers read strings, booleans and ints with defaults, and store objects as Gson JSON,
 * removing the key when given null. Many values exist both as a function and as a property with
 * `@JvmName`, so Java code reaches the same value by a short name. Account fields are parsed from
 * the stored account JSON on every read, so a `saveAccountInfo` is seen at once.
 */
package com.quanelin.android.qmshopassistant.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.InputFilter
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.quanelin.android.qmshopassistant.login.data.model.AccountInfo
import com.quanelin.android.qmshopassistant.login.data.model.Queue
import com.quanelin.android.qmshopassistant.login.data.model.UserVo
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.setting.bean.LabelSettingData
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.ralravex.android.fetch.AppUrlConfig
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.tools.SharedPreferencesTools
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import com.quanelin.android.qmshopassistant.login.bean.UserVo as UserInfoVo

// The app's saved settings: each is read from and written to SharedPreferencesTools under its key.

private val sp get() = SharedPreferencesTools.getInstance()
/**
 * A stored null string also falls back to `def`, so callers never get null.
 */
private fun str(key: String, def: String = "") = sp.getString(key, def) ?: def
private fun bool(key: String, def: Boolean = false) = sp.getBoolean(key, def)
private fun int(key: String, def: Int = 0) = sp.getInt(key, def)
/**
 * Saving null removes the key, so `json()` afterwards returns null rather than parsing a stored
 * value.
 */
private fun saveJson(key: String, value: Any?) =
    if (value == null) sp.remove(key) else sp.putString(key, GsonUtils.toJson(value))
/**
 * `T` is reified and wrapped in an anonymous `TypeToken`, which keeps generic arguments. A list
 * such as `MutableList<UserVo>` therefore parses with that element type. A missing key gives null.
 */
private inline fun <reified T> json(key: String): T? =
    sp.getString(key, null)?.let { GsonUtils.fromJson<T>(it, object : TypeToken<T>() {}.type) }

// ---- server and session ----

val baseUrl: String
    @JvmName("baseUrl") get() = getBaseUrl()

/**
 * With nothing saved, this falls back to the `"baseUrl"` entry of `AppUrlConfig`'s map.
 */
fun getBaseUrl(): String = str("base_url", AppUrlConfig.getUrlMap()["baseUrl"].toString())

/**
 * A trailing slash is added only when absent. For example, `"api"` is saved as `"api/"`, while
 * `"api/"` stays as it is.
 */
fun saveBaseUrl(url: String) = sp.putString("base_url", if (url.endsWith("/")) url else "$url/")

fun getPingHost(): String = str("ping_host", "223.5.5.5")
fun savePingHost(host: String) = sp.putString("ping_host", host)

/**
 * Kept under `Fetch.KEY_TOKEN` rather than under a local key string.
 */
fun getToken(): String = str(Fetch.KEY_TOKEN)
fun saveToken(token: String) = sp.putString(Fetch.KEY_TOKEN, token)

fun obtainAccountJsonInfo(): String? = sp.getString("account_info", null)
/**
 * A missing record gives a fresh `AccountInfo`, so after logout the account getters below read
 * that object's defaults.
 */
fun obtainAccountInfo(): AccountInfo = json<AccountInfo>("account_info") ?: AccountInfo()
fun saveAccountInfo(info: AccountInfo?) = saveJson("account_info", info)

/**
 * Logout clears three things: the token becomes empty, the account JSON is removed, and the login
 * level returns to 0. The user list and the queue binding are left as they are.
 */
fun clearLoginInfo() {
    saveToken("")
    saveAccountInfo(null)
    loginLevel = 0
}

/** Forgets the queue the register was bound to, as a store switch does. */
fun deleteQueueBindInfo() = sp.remove("queue_bind_info")

/**
 * A level that was never saved reads as 0.
 */
var loginLevel: Int
    get() = int("login_level")
    set(value) = sp.putInt("login_level", value)

@JvmName("saveLoginLevel")
fun setLoginLevel(level: Int) {
    loginLevel = level
}

val logOutFlag: Boolean get() = bool("log_out_flag")
fun saveLogOutFlag(flag: Boolean) = sp.putBoolean("log_out_flag", flag)

val groupVersion: Int get() = int("group_version")
fun saveGroupVersion(version: Int) = sp.putInt("group_version", version)

var newGoodsCenter: Boolean
    get() = bool("new_goods_center")
    set(value) = sp.putBoolean("new_goods_center", value)

/**
 * Same reason as `saveLoginLevel`: the default name would clash with the property setter
 * `setNewGoodsCenter`.
 */
@JvmName("saveNewGoodsCenter")
fun setNewGoodsCenter(value: Boolean) {
    newGoodsCenter = value
}

/** The users who logged in on this device, latest first, one per mobile. */
fun obtainUserList(): MutableList<UserVo> = json<MutableList<UserVo>>("user_list") ?: mutableListOf()
/**
 * Puts the user first and drops every entry equal to it, so logging in again moves that user to
 * the front without a duplicate. Equality is `UserVo`'s own.
 */
fun saveUser(user: UserVo) = saveJson("user_list", (listOf(user) + obtainUserList().filter { it != user }))
/**
 * Unlike `saveUser`, entries are matched by mobile alone, so a newer record for the same mobile
 * replaces the old one even if other fields differ.
 */
fun saveUserInfo(user: UserInfoVo) = saveJson("user_list", (listOf(user) + obtainUserList().filter { it.mobile != user.mobile }))

/**
 * Reads true as long as `is_first` has never been saved.
 */
val isFirst: Boolean get() = bool("is_first", true)

/**
 * Returned as the raw JSON string; parsing is left to callers.
 */
fun getRolePowerPermissions(): String = str("role_power_permissions")
fun saveRolePowerPermissions(json: String) = sp.putString("role_power_permissions", json)

// ---- account, store and device ----

fun getMobile(): String = obtainAccountInfo().mobile
/**
 * Each access parses the account JSON again.
 */
val mobile: String @JvmName("mobile") get() = getMobile()

fun getUserName(): String = obtainAccountInfo().userName
val userName: String @JvmName("userName") get() = getUserName()
/**
 * Reads the same field as `getUserName`.
 */
fun getAccountName(): String = obtainAccountInfo().userName

fun getStoreId(): String = obtainAccountInfo().storeId
val storeId: String @JvmName("storeId") get() = getStoreId()

fun getStoreName(): String = obtainAccountInfo().storeName
val storeName: String @JvmName("storeName") get() = getStoreName()

/**
 * The multi-store id is the account's `shopId`, while `getStoreId` reads `storeId`.
 */
fun getMultiStoreId(): String = obtainAccountInfo().shopId
val multiStoreId: String @JvmName("multiStoreId") get() = getMultiStoreId()

fun getMultiStoreName(): String = obtainAccountInfo().shopName
val multiStoreName: String @JvmName("multiStoreName") get() = getMultiStoreName()

/** This device's number: Android's id, or one made up once and kept. */
fun getDeviceName(): String = str("device_name").ifEmpty {
    // Uses Android's id when it is non-empty, else a random UUID with its dashes removed (32 hex
    // characters). Whichever is chosen is saved, so later calls return it without asking again.
    DeviceUtils.getAndroidID().orEmpty().ifEmpty { UUID.randomUUID().toString().replace("-", "") }
        .also { sp.putString("device_name", it) }
}
val deviceName: String @JvmName("deviceName") get() = getDeviceName()

/**
 * Falls back to the device number, which can create and save one on first use.
 */
fun getDeviceAlias(): String = str("device_alias", getDeviceName())
/** The id of the till's binding as a super device, as the print sync keeps it. */
fun getSuperDeviceId(): String = json<com.quanelin.android.qmshopassistant.print.viewmodel.ObjectMap>(com.quanelin.android.qmshopassistant.print.viewmodel.SuperDeviceInfoKey)?.get("id") as? String ?: ""
fun getSuperDeviceCodeStr(): String = str("super_device_code")
fun saveSuperDeviceCodeStr(code: String) = sp.putString("super_device_code", code)
/** The call queue this device is bound to (the first of its bind details), kept once loaded. */
val queueBindInfo: Queue? get() = json("queue_bind_info")
/**
 * Saving null removes the binding, just as `deleteQueueBindInfo` does.
 */
fun saveQueueBindInfo(queue: Queue?) = saveJson("queue_bind_info", queue)

/**
 * The country code has a default, while `currency` and `multipleCountry` have none and read as
 * null until saved.
 */
val countryCode: String get() = str("country_code", "86")
val currency: String? get() = sp.getString("currency", null)
val multipleCountry: String? get() = sp.getString("multiple_country", null)
fun saveCurrency(symbol: String?) = sp.putString("currency", symbol)
fun saveMultipleCountry(json: String?) = sp.putString("multiple_country", json)
/**
 * Not stored: `NetworkUtils` is asked for the current network type on each read.
 */
val connectedType: NetworkUtils.NetworkType get() = NetworkUtils.getNetworkType()
fun getShopMainLanguage(): String? = sp.getString("shop_main_language", null)
fun haveNewVersion(): Boolean = bool("have_new_version")

/**
 * Decodes the file from the app's files directory on every call, with no caching. A missing file
 * gives null.
 */
private fun savedBitmap(name: String): Bitmap? =
    File(Utils.getApp().filesDir, name).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

fun getStoreLogoBitmap(): Bitmap? = savedBitmap("store_logo.png")
val storeLogoBitmap: Bitmap? @JvmName("storeLogoBitmap") get() = getStoreLogoBitmap()
val hsayStoreLogoBitmap: Bitmap? get() = savedBitmap("hsay_store_logo.png")
val hsayXcxBitmap: Bitmap? get() = savedBitmap("hsay_xcx.png")

// ---- modes ----

fun isCloudMode(): Boolean = bool("cloud_mode", true)
fun saveCloudMode(cloud: Boolean) = sp.putBoolean("cloud_mode", cloud)
fun saveOfflineTime(time: String) = sp.putString("offline_time", time)
fun getMainCashLevel(): String = str("main_cash_level")
fun saveMainCashLevel(level: String) = sp.putString("main_cash_level", level)
fun isNewCy(): Boolean = bool("is_new_cy")
fun isHideSuccessionHMS(): Boolean = bool("hide_succession_hms")
fun saveHideSuccessionHMS(hide: Boolean) = sp.putBoolean("hide_succession_hms", hide)
fun isGoodsPosChannel(): Boolean = bool("goods_pos_channel")
fun saveGoodsPosChannel(open: Boolean) = sp.putBoolean("goods_pos_channel", open)
fun isOpenPrintCenterStatus(): Boolean = bool("print_center_status")
fun savePrintCenterStatus(open: Boolean) = sp.putBoolean("print_center_status", open)
fun isShiftHandOver(): Boolean = bool("shift_hand_over")
fun saveShiftHandOver(handOver: Boolean) = sp.putBoolean("shift_hand_over", handOver)
/**
 * These four switches have getters only in this file and all read as false until saved.
 */
fun isElectronicScale(): Boolean = bool("electronic_scale")
fun isQuickBalanceOpen(): Boolean = bool("quick_balance")
fun isQuickCashOpen(): Boolean = bool("quick_cash")
fun isQuickScanOpen(): Boolean = bool("quick_scan")

var isQuickCheckOpen: Boolean
    @JvmName("quickCheckOpen") get() = bool("quick_check")
    @JvmName("quickCheckOpen") set(value) = sp.putBoolean("quick_check", value)
fun isQuickCheckOpen(): Boolean = isQuickCheckOpen

fun getSyncData(): String = str("sync_data")
fun saveSyncData(time: String) = sp.putString("sync_data", time)

/**
 * The scan identify method and the scan method are separate keys, and both read as 0 until saved.
 */
fun getScanIdentifyMethod(): Int = int("scan_identify_method")
fun getScanMethod(): Int = int("scan_method")
fun saveScanMethod(method: Int) = sp.putInt("scan_method", method)
val scanMethod: Int @JvmName("scanMethod") get() = getScanMethod()

// ---- cashier ----

fun getIsAutoRounding(): Boolean = bool("auto_rounding")
fun saveIsAutoRounding(auto: Boolean) = sp.putBoolean("auto_rounding", auto)
fun getRoundingType(): Int = int("rounding_type")
fun saveRoundingType(type: Int) = sp.putInt("rounding_type", type)
val roundingType: Int @JvmName("roundingType") get() = getRoundingType()
fun getChangeSmallType(): Int = int("change_small_type")
fun saveChangeSmallType(type: Int) = sp.putInt("change_small_type", type)
fun getBalanceUseModel(): Int = int("balance_use_model")
fun saveBalanceUseModel(model: Int) = sp.putInt("balance_use_model", model)
val balanceUseModel: Int @JvmName("balanceUseModel") get() = getBalanceUseModel()
fun getCashBox(): Boolean = bool("cash_box")
fun saveCashBox(open: Boolean) = sp.putBoolean("cash_box", open)
val cashBox: Boolean @JvmName("cashBox") get() = getCashBox()
fun getIsDrawLargeBank(): Boolean = bool("draw_large_bank")
fun drawLargeBank(draw: Boolean) = sp.putBoolean("draw_large_bank", draw)
fun getIsCashWithdrawSwitch(): Boolean = bool("cash_withdraw_switch")
fun getIsFixedDiscountPop(): Boolean = bool("fixed_discount_pop")
fun saveIsFixedDiscountPop(show: Boolean) = sp.putBoolean("fixed_discount_pop", show)
fun getGiftIsSplit(): Boolean = bool("gift_is_split")
fun saveGiftIsSplit(split: Boolean) = sp.putBoolean("gift_is_split", split)
fun getIsComboSubGoodsSplit(): Boolean = bool("combo_sub_goods_split")
fun saveIsComboSubGoodsSplit(split: Boolean) = sp.putBoolean("combo_sub_goods_split", split)
fun getIsBeforeReceiptGoodsSync(): Boolean = bool("before_receipt_goods_sync")
fun getIsOrderCrowd(): Boolean = bool("order_crowd")
fun saveIsOrderCrowd(open: Boolean) = sp.putBoolean("order_crowd", open)
fun getOrderCrowdTag(): String = str("order_crowd_tag", "O")
fun saveOrderCrowdTag(tag: String) = sp.putString("order_crowd_tag", tag)
fun getDefaultGoodsJson(): String = str("default_goods_json")
fun saveDefaultGoodsJson(json: String) = sp.putString("default_goods_json", json)
fun getEftPosIp(): String? = sp.getString("eft_pos_ip", null)
fun getEFTOctopusType(): Int = int("eft_octopus_type")
fun saveEFTOctopusType(type: Int) = sp.putInt("eft_octopus_type", type)
val EFTOctopusType: Int @JvmName("eftOctopusType") get() = getEFTOctopusType()
fun saveOctopusCounter(counter: Int) = sp.putInt("octopus_counter", counter)
/**
 * Saves today's date (`yyyy-MM-dd`, US locale) when `notNotice` is true, or an empty string when
 * false, so clearing it overwrites the value rather than removing the key.
 */
fun saveStockNotNoticeToday(notNotice: Boolean) =
    sp.putString("stock_not_notice_day", if (notNotice) SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) else "")

// ---- goods page ----

fun getIsOpenAllGoods(): Boolean = bool("open_all_goods")
fun getIsOpenGoodsPagePic(): Boolean = bool("open_goods_page_pic")
fun getIsOpenHotGoods(): Boolean = bool("open_hot_goods")

// ---- printing and voice ----

fun getIsPrintInvoice(): Boolean = bool("print_invoice")
fun saveIsPrintInvoice(print: Boolean) = sp.putBoolean("print_invoice", print)
/**
 * Receipt printing is the one print switch here that defaults to on.
 */
fun getIsPrintTicket(): Boolean = bool("print_ticket", true)
fun saveIsPrintTicket(print: Boolean) = sp.putBoolean("print_ticket", print)
fun getIsPrintLabel(): Boolean = bool("print_label")
fun saveIsPrintLabel(print: Boolean) = sp.putBoolean("print_label", print)
fun getIsPrintKitchenTicket(): Boolean = bool("print_kitchen_ticket")
fun saveIsPrintKitchenTicket(print: Boolean) = sp.putBoolean("print_kitchen_ticket", print)
fun getOrderPrint(): Boolean = bool("order_print")
fun saveOrderPrint(print: Boolean) = sp.putBoolean("order_print", print)
fun saveOrderVoice(voice: Boolean) = sp.putBoolean("order_voice", voice)
fun getOpenVoicePlay(key: String): Boolean = bool(key)
fun saveOpenVoicePlay(key: String, open: Boolean) = sp.putBoolean(key, open)
/**
 * An unsaved key reads as 1 time, not 0.
 */
fun getVoicePlayTimes(key: String): Int = int(key, 1)
fun saveVoicePlayTimes(key: String, times: Int) = sp.putInt(key, times)
fun getTakeFoodNo(): Boolean = bool("take_food_no")
fun saveTakeFoodNo(show: Boolean) = sp.putBoolean("take_food_no", show)
val takeFoodNo: Boolean @JvmName("takeFoodNo") get() = getTakeFoodNo()
/**
 * Kept as a string, reading `"0"` until saved.
 */
fun getFoodDeliveryModel(): String = str("food_delivery_model", "0")
fun saveFoodDeliveryModel(model: String) = sp.putString("food_delivery_model", model)
/**
 * Read as an int, 0 until saved; this file has no saver for it.
 */
val printHighModeConfig: Int get() = int("print_high_mode")
val printJsHandleString: String? get() = sp.getString("print_js_handle", null)
fun savePrintJsHandleString(js: String?) = sp.putString("print_js_handle", js)
fun saveImagePrintJsHandleString(js: String?) = sp.putString("image_print_js_handle", js)

// ---- remarks, labels, settings pages ----

fun obRemark(): MutableList<String> = json<MutableList<String>>("remarks") ?: mutableListOf()
/**
 * Saved as a JSON array. `obRemark` gives an empty list when nothing is saved, never null.
 */
fun saveRemark(remarks: MutableList<String>) = saveJson("remarks", remarks)
/**
 * Reads null when nothing is saved, unlike `obRemark`.
 */
fun getLabelSetting(): LabelSettingData? = json<LabelSettingData>("label_setting")
fun saveLabelSetting(setting: LabelSettingData) = saveJson("label_setting", setting)
fun getOrderMealConfig(): OrderMealSet? = json<OrderMealSet>("order_meal_config")
fun getRemarkManagerConfig(): RemarkManager? = json<RemarkManager>("remark_manager_config")
fun getBusinessSetConfig(): BusinessSet? = json<BusinessSet>("business_set_config")

// ---- scale ----

fun saveScaleInfo(json: String) = sp.putString("scale_info", json)
@JvmName("saveScaleInfoJson")
fun String.saveScaleInfo() = saveScaleInfo(this)
/**
 * Parsed through `json()`, so a missing key gives null.
 */
fun getScaleInfo(): com.quanelin.zqtoolkit.ScaleInfo? = json("scale_info")
/**
 * Port first, `bt` second; each reads as an empty string until saved.
 */
fun getPortAndBt(): Pair<String, String> = Pair(str("scale_port"), str("scale_bt"))
fun savePortAndBt(port: String, bt: String) {
    sp.putString("scale_port", port)
    sp.putString("scale_bt", bt)
}

// ---- helpers the screens share ----

/** The face-pay SDK's answer succeeded. */
fun isSuccessInfo(info: Map<*, *>): Boolean = info["return_code"] == "SUCCESS"

/** Input of at most intLength digits before the point, decimalLength after it, and not above max. */
fun TextView.limitInput(intLength: Int, decimalLength: Int, max: Float = Float.MAX_VALUE) {
    // Replaces any filters already set on the view. The filter builds the text as it would be
    // after the edit, then accepts it (returns null) or drops the typed characters (returns "").
    // With `intLength` 3, `decimalLength` 2 and `max` 100: "12.5" passes, "1234" fails on the
    // integer part, "12.345" fails on the decimals, and "150" fails on `max`. When `decimalLength`
    // is 0, any point is refused.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val parts = text.split(".")
        val ok = parts.size <= 2 && parts[0].length <= intLength &&
            (parts.size == 1 || (decimalLength > 0 && parts[1].length <= decimalLength)) &&
            (text.toFloatOrNull() ?: 0f) <= max
        // Returning "" replaces only the inserted characters. On a deletion the source is already
        // empty, so deletions always go through.
        if (ok) null else ""
    })
}

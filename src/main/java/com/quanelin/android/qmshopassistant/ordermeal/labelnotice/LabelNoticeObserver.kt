/*
 * Shows shelf-life label notices, which arrive as JSON strings on a shared LiveData, in a
 * RecyclerView list, plays a voice prompt when the settings allow it, and removes each row once
 * its dismiss timeout passes. onCreate wires the adapter, the row button handlers and three
 * companion LiveData streams, then starts a one-second ticker. Each message goes through a
 * permission check, parsing, a settings-gated list insert and settings-gated voice playback. The
 * Clean and Damage buttons open popups whose confirm callbacks post to the label API and then emit
 * on FlutterFragmentLabelManage.sharedFlow. A settings change posted to saveSettingLD is saved to
 * the server and queried again, and the result is parsed, stored and fed back into settingData;
 * every coroutine runs in the owner's lifecycleScope.
 */
package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentLabelManage
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.setting.bean.LabelSettingData
import com.quanelin.android.qmshopassistant.setting.bean.NoticeItem
import com.quanelin.android.qmshopassistant.setting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.setting.vm.SettingApi
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getLabelSetting
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveLabelSetting
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 效期标签通知：收到消息后在列表中显示提示，并按设置播放语音
 */
class LabelNoticeObserver(private val rv: RecyclerView) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // reverseLayout is true, so position 0 sits at the bottom and each notice appended by
        // addData appears above the earlier ones.
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, true)
        rv.adapter = noticeAdapter
        // The adapter is handed dataList itself as its backing list, and the timer later edits
        // noticeAdapter.data in place.
        noticeAdapter.setNewInstance(dataList)
        // With no item animator, rows removed by the timer or by btn_know disappear without
        // animation.
        rv.itemAnimator = null
        noticeAdapter.itemChildClick { _, v, position ->
            val item = noticeAdapter.getItemOrNull(position) ?: return@itemChildClick
            LogUtils.d("---item--->" + GsonUtils.toJson(item))
            when (v.id) {
                R.id.btn_know -> {
                    // "Got it" only drops the row locally; nothing is sent to the server.
                    noticeAdapter.removeAt(position)
                }
                R.id.btn_clean -> {
                    showCleanPop(item, owner)
                }
                R.id.btn_damage -> {
                    showDamagePop(item, owner)
                }
                //未解冻去处理
                R.id.btn_process -> {
                    // Posts a fixed "1"; the value carries no data about the clicked item, only
                    // the fact of the click.
                    processLD.postValue("1")
                }
                else -> {}
            }
        }
        // labelNoticeLD lives in the companion and keeps its last value, so a newly registered
        // observer gets the last message delivered again; that stale message is skipped here.
        var staleNotice = labelNoticeLD.value
        labelNoticeLD.observe(owner) {
            // The check is by identity (===), so a new message with the same text but a different
            // String instance is still processed. staleNotice is cleared on the first callback, so
            // only that first delivery can ever be skipped.
            val isStale = staleNotice != null && it === staleNotice
            staleNotice = null
            if (isStale) return@observe
            parseAndProcess(owner, it)
        }
        labelNoticeSettingLD.observe(owner) {
            // labelNoticeSettingLD starts with the stored setting, so settingData is filled on the
            // first observe, before any server query.
            settingData = it
        }
        saveSettingLD.observe(owner) {
            if (it != null) {
                saveSetting(owner, it)
            }
        }
        // Started once per onCreate; the ticker stops with the owner's lifecycleScope.
        timing(owner)

    }

    /**
     * 收到消息，解析，放到列表，如果需要，播放语音
     */
    private fun parseAndProcess(owner: LifecycleOwner, msg: String) {
        // Any failure, whether a missing permission, unparseable JSON or another exception, is
        // only logged, and the message is dropped without touching the list.
        owner.lifecycleScope.launch {
            try {
                if (!RolePowerPermissionsUtils.hasRolePowerPermission("validitymanagement")) {
                    throw BizException("效期权限未开启")
                }
                val bean = parseData(msg) ?: throw BizException("效期消息解析失败")
                refreshList(bean)
                // Voice is gated separately from the list, so a type whose showPop is false can
                // still play a voice prompt.
                playVoice(bean)
            } catch (e: Exception) {
                QLog.writeE("---parseAndProcess--->" + e.message.toString())
            }
        }
    }

    /**
     * Returns null instead of throwing when Gson fails, which parseAndProcess turns into a
     * BizException.
     */
    private fun parseData(msg: String) = try {
        GsonUtils.fromJson(msg, LabelNoticeData::class.java)
    } catch (e: Exception) {
        null
    }

    private suspend fun refreshList(bean: LabelNoticeData) {
        // Runs on Main because it mutates the adapter.
        withContext(Dispatchers.Main) {
            val type = bean.expireTipMsg?.type
            //有设置，如果需要显示弹窗，才显示
            if (type == "1" && settingData?.unfreeze?.showPop == false) return@withContext
            if (type == "2" && settingData?.expiring?.showPop == false) return@withContext
            if (type == "3" && settingData?.expired?.showPop == false) return@withContext
            bean.expireTipMsg?.apply {
                //记录当前时间
                this.timeNow = TimeUtils.getNowMills()
                //记录操作权限
                this.hasPermissionClear = RolePowerPermissionsUtils.hasRolePowerPermission("clear")
                this.hasPermissionDamage =RolePowerPermissionsUtils.hasRolePowerPermission("reportedloss")
                //配置关闭弹窗超时
                this.dismissDialogConfig = MMKVUtils.expireRemind
                noticeAdapter.addData(this)
            }
        }
    }

    private fun playVoice(bean: LabelNoticeData) {
        val type = bean.expireTipMsg?.type
        //查看设置
        if (type == "1" && settingData?.unfreeze?.playVoice == false) return
        if (type == "2" && settingData?.expiring?.playVoice == false) return
        if (type == "3" && settingData?.expired?.playVoice == false) return

        // Mapping: "1" uses unfreeze, "2" expiring and "3" expired. Missing settings or an unknown
        // type give 0 times, and playLabelNotice is still called with that 0.
        val times = when (type) {
            "1" -> settingData?.unfreeze?.playTimes ?: 0
            "2" -> settingData?.expiring?.playTimes ?: 0
            "3" -> settingData?.expired?.playTimes ?: 0
            else -> 0
        }
        VoiceUtils.with(Utils.getApp()).playLabelNotice(times)
    }

    private fun showCleanPop(item: ExpireTipMsg, owner: LifecycleOwner) {
        // Popups need an Activity owner; for any other LifecycleOwner the click does nothing.
        if (owner !is Activity) return
        LabelCleanPop(owner, item).setOkCallback {
            LogUtils.d("---LabelCleanPop--->" + GsonUtils.toJson(it))
            // The callback's item is handed on to useUp as received from the popup.
            useUp(it, owner)
        }.showPop()
    }

    private fun showDamagePop(item: ExpireTipMsg, owner: LifecycleOwner) {
        if (owner !is Activity) return
        LabelDamagePop(owner, item).setOkCallback {
            LogUtils.d("---showDamagePop--->" + GsonUtils.toJson(it))
            doDamage(it, owner)
        }.showPop()
    }

    /**
     * The request body has the form {"idList":[id]}. On success "useUp" is emitted so listeners of
     * the shared flow can refresh; the row itself stays in this list.
     */
    private fun useUp(item: ExpireTipMsg, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            try {
                val map = mapOf("idList" to listOf(item.id))
                val json = GsonUtils.toJson(map)
                LogUtils.d("---selfContainedCupScan--->" + json)
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val resp = mApi.useUp(body)
                LogUtils.d("---baseUseUp--->" + GsonUtils.toJson(resp))
                FlutterFragmentLabelManage.sharedFlow.emit("useUp")
            } catch (e: Exception) {
                // handleResponseError turns the exception into an error whose message is shown as
                // a toast.
                val error = handleResponseError(e)
                QLog.writeE("---useUp--->" + GsonUtils.toJson(error))
                QToastUtils.showShort(error.message)
            }
        }
    }

    private fun doDamage(item: ExpireTipMsg, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            try {
                // A null id is sent as "" and a null damageReason as 0; damageNum and productId go
                // through as they are.
                val map = mutableMapOf(
                    "id" to (item.id ?: ""),
                    "num" to item.damageNum,
                    "productId" to item.productId,
                    "reason" to (item.damageReason ?: 0)
                )
                val json = GsonUtils.toJson(map)
                LogUtils.d("---doDamage--->" + json)
                val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val mBaseDoDamage = mApi.doDamage(body)
                LogUtils.d("---baseDoDamage--->" + GsonUtils.toJson(mBaseDoDamage))
                FlutterFragmentLabelManage.sharedFlow.emit("damage")
            } catch (e: Exception) {
                val error = handleResponseError(e)
                // "damage" is emitted on failure too, so listeners of the shared flow get the
                // event either way.
                FlutterFragmentLabelManage.sharedFlow.emit("damage")
                QLog.writeE("---doDamage--->" + GsonUtils.toJson(error))
                QToastUtils.showShort(error.message)
            }
        }
    }

    //是否正在保存设置
    private var isSaving = false

    /**
     * Created lazily on first use by useUp or doDamage.
     */
    val mApi by lazy { FetchUtils.fetch.createApi(ExpireLabelApi::class.java) }
    private val mSettingApi by lazy { FetchUtils.fetch.createApi(SettingApi::class.java) }

    private val dataList = mutableListOf<ExpireTipMsg>()

    internal val noticeAdapter by lazy { LabelNoticeAdapter() }

    private fun timing(owner: LifecycleOwner) {
        // The flow ticks on IO and is collected in lifecycleScope; any flow error is logged and
        // ends the ticker for good.
        owner.lifecycleScope.launch {
            flow {
                for (i in 0..Int.MAX_VALUE) {
                    delay(1000L)
                    emit(TimeUtils.getNowMills())
                }
            }.flowOn(Dispatchers.IO)
                .catch {
                    QLog.writeE("---timing---e--->" + it.message)
                }.collectLatest { now ->
                    val list = noticeAdapter.data.filter { f ->
                        val showPop =
                            if (f.dismissDialogConfig.expireToastShow == 1) Int.MAX_VALUE else f.dismissDialogConfig.expireToastSeconds * 1000
                        val timeOut: Long = f.timeNow + showPop
                        LogUtils.d("---timing--->" + f.dismissDialogConfig.expireToastShow + "--" + timeOut + " f.dismissDialogConfig.expireToastShow = " + f.dismissDialogConfig.expireToastShow + " f.dismissDialogConfig.expireToastSeconds = " + f.dismissDialogConfig.expireToastSeconds + " now = " + now + " f.timeNow = " + f.timeNow)
                        now >= timeOut
                    }
                    if (list.isNotEmpty()) {
                        // Rows are removed from the backing list and then redrawn with a full
                        // refresh, since removeAll alone doesn't notify the adapter.
                        noticeAdapter.data.removeAll(list)
                        noticeAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * 保存标签设置
     */
    private fun saveSetting(
        owner: LifecycleOwner,
        params : Pair<String,String>
    ) {
        // Stores one field, given as the pair (fieldCode, fieldValue), together with the store,
        // seller and account identity.
        owner.lifecycleScope.launch {
            try {
                isSaving = true
                val (fieldCode,fieldValue) = params
                val json = toJsonStr(
                    mutableMapOf(
                        "storeId" to getMultiStoreId(), // 门店ID
                        "sellerId" to getStoreId(), // 账号ID
                        "accountPhone" to obtainAccountInfo().mobile, // 用户电话
                        "accountName" to obtainAccountInfo().userName, //用户操作名称
                        "fieldCode" to fieldCode,
                        "fieldValue" to fieldValue,
                        "dataType" to "string"
                    )
                )
                QLog.writeD("LabelNoticeObserver:saveSetting:params:" + GsonUtils.toJson(json))
                val body = json.toRequestBody("application/json".toMediaTypeOrNull())
                val baseData = mSettingApi.inSetOrUpDate(body)
                QLog.writeD("LabelNoticeObserver:saveSetting:baseData:" + GsonUtils.toJson(baseData))
                // Runs as its own coroutine after a successful save, so the local setting comes
                // from the server's state, not from the value just sent.
                getSettingData(owner)//查询后保存
            } catch (e: Exception) {
                val error = handleResponseError(e)
                QLog.writeE("LabelNoticeObserver:saveSetting:catch:" + GsonUtils.toJson(error))

            } finally {
                isSaving = false
            }
        }
    }

    /**
     * 查询参数
     */
    private fun getSettingData(owner: LifecycleOwner) {
        // Queries the settings list and hands the result to saveExpirationLabelSetting.
        owner.lifecycleScope.launch {
            try {
                //上一次的配置
                val json = toJsonStr(
                    mutableMapOf(
                        "type" to "6",
                        "sellerId" to getStoreId(),
                        "storeId" to getMultiStoreId()
                    )
                )
                QLog.writeD("LabelNoticeObserver:getSettingData:params:" + GsonUtils.toJson(json))
                val body = json.toRequestBody("application/json".toMediaTypeOrNull())
                val baseData = mSettingApi.getQueryList(body)
                QLog.writeD("LabelNoticeObserver:getSettingData:baseData:" + GsonUtils.toJson(baseData))
                // A null data payload leaves both the stored and the in-memory settings unchanged.
                baseData.data?.apply {
                    saveExpirationLabelSetting(this)
                }
            } catch (e: Exception) {
                val error = handleResponseError(e)

                QLog.writeE("LabelNoticeObserver:getSettingData:catch:" + GsonUtils.toJson(error))

            }
        }
    }


    //后台设置，是展示，还是语音提醒

    //上手设置，含义是否展示提示 是否语音 语音时间
    private var settingData: LabelSettingData?=null

    /**
     * Companion LiveData belong to the class, not to an instance, so every observer instance and
     * any other code in the process share them.
     */
    companion object {

        //标签消息
        val labelNoticeLD = MutableLiveData<String>()

        //点击了未解冻去处理
        val processLD = MutableLiveData<String>()

        //保存标签设置
        val saveSettingLD by lazy {
            MutableLiveData<Pair<String,String>>()
        }

        //标签设置
        val labelNoticeSettingLD by lazy {
            // Lazily seeded from the locally stored label setting.
            MutableLiveData(getLabelSetting())
        }


        /**
         * Each remind string is split into single characters after its commas are removed. For
         * example, "1,0,3" becomes "103", giving showPop true, playVoice false and playTimes 3. A
         * missing position makes showPop and playVoice true, and toIntOrSome is given 1 as the
         * fallback for playTimes.
         */
        fun saveExpirationLabelSetting(bean: QueryListBean) {
            val lds = LabelSettingData()
            // expireRemind feeds expired, adventRemind feeds expiring, and thawExpireRemind feeds
            // unfreeze.
            val expireRemindList = bean.expireRemind?.replace(",", "")?.map { it.toString() }
            val adventRemindList = bean.adventRemind?.replace(",", "")?.map { it.toString() }
            val thawExpireRemindList =
                bean.thawExpireRemind?.replace(",", "")?.map { it.toString() }
            //已过期
            val noticeItem = NoticeItem()
            noticeItem.run {
                showPop = (expireRemindList?.getOrNull(0) ?: "1") == "1"
                playVoice = (expireRemindList?.getOrNull(1) ?: "1") == "1"
                playTimes = toIntOrSome(expireRemindList?.getOrNull(2), 1)
            }
            lds.expired = noticeItem
            //即将过期
            val noticeItem1 = NoticeItem()
            noticeItem1.run {
                showPop = (adventRemindList?.getOrNull(0) ?: "1") == "1"
                playVoice = (adventRemindList?.getOrNull(1) ?: "1") == "1"
                playTimes = toIntOrSome(adventRemindList?.getOrNull(2), 1)
            }
            lds.expiring = noticeItem1
            //解冻
            val noticeItem2 = NoticeItem()
            noticeItem2.run {
                showPop = (thawExpireRemindList?.getOrNull(0) ?: "1") == "1"
                playVoice = (thawExpireRemindList?.getOrNull(1) ?: "1") == "1"
                playTimes = toIntOrSome(thawExpireRemindList?.getOrNull(2), 1)
            }
            lds.unfreeze = noticeItem2
            // Persisted first, then posted; postValue lets this be called from any thread, and the
            // observer in onCreate copies the result into settingData.
            saveLabelSetting(lds)
            labelNoticeSettingLD.postValue(lds)
        }
    }

}

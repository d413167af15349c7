/*
 * Gift-card operations for the cashier. Each public method calls GiftCardApi and returns the
 * result as LiveData, through safeCall for single requests or flowCall over chained flows. In the
 * chained methods, each request's response feeds the next step in order. getGiftCardStatus checks
 * the card's first template against the current store. bindGiftCard looks up a member id by phone,
 * then binds and activates the card. The only state kept is the api instance.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.gifcard.api.GiftCardApi
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftCardCenterCardStatus
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftCardStatus
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GiftStatusBean
import com.quanelin.android.qmshopassistant.cashier.gifcard.model.GifCardBindNeedInfoBean
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GiftCardVm : ViewModel() {
    /**
     * Created on first use from baseUrl, so the URL in effect at that moment is the one used for
     * the rest of this ViewModel's life.
     */
    private val api by lazy { Fetch(baseUrl).createApi(GiftCardApi::class.java) }
    /**
     * The response of the first request is not used: once it returns without throwing, the result
     * is always 1.
     */
    fun getGiftCardStatus1(cardNo: String): LiveData<Resource<Int>> {
        return flowCall {
            flow {
                emit(
                    api.firstGetCouponCenterGiftCardInfo(cardNo)
                )
            }.flatMapConcat {
                flow {
                    emit(1)
                }
            }
        }
    }
    /**
     * Emits the status data only if the store rules of its first template allow the current store;
     * a rejection surfaces as a thrown BizException.
     */
    fun getGiftCardStatus(cardNo: String): LiveData<Resource<GiftStatusBean>> {
        return flowCall {
            flow {
                emit(api.getGiftCardStatus(cardNo))
            }.flatMapConcat {
                flow<GiftStatusBean> {
                    val data = it.data
                    if (data == null) {
                        // A null data field ends the flow without emitting anything.
                        return@flow
                    }
                    val templatesList = data.templates
                    //模板为空,直接返回数据
                    if (templatesList.isNullOrEmpty()) {
                        emit(data)
                        return@flow
                    }
                    // Only the first template is checked, even when several are returned.
                    val templates = data.templates!![0]
                    when (templates.applyStoreType) {
                        // Type 1 needs no store check.
                        1 -> {
                            emit(data)
                            return@flow
                        }
                        //指定门店可用
                        2 -> {
                            //有指定门店,判断门店是否存在
                            if (!templates.storeIds.isNullOrEmpty()) {
                                // storeIds is a comma-separated list matched exactly against
                                // multiStoreId. For example, "12,34" with store "34" passes, but
                                // "12, 34" yields " 34" and does not match.
                                val storeIds = templates.storeIds!!.split(",")
                                if (storeIds.contains(multiStoreId)) {
                                    emit(data)
                                    return@flow
                                } else {
                                    throw BizException("此礼品卡不适用该门店")
                                }
                            }
                            //没有指定门店
                            emit(data)
                            return@flow
                        }
                        //指定门店不可用
                        3 -> {
                            //有指定门店,判断门店是否存在
                            if (!templates.storeIds.isNullOrEmpty()) {
                                // Type 3 reverses the type 2 rule: being listed means the card is
                                // refused here.
                                val storeIds = templates.storeIds!!.split(",")
                                if (storeIds.contains(multiStoreId)) {
                                    throw BizException("此礼品卡不适用该门店")
                                } else {
                                    emit(data)
                                    return@flow
                                }
                            }
                            //没有指定门店
                            emit(data)
                            return@flow
                        }
                    }
                    // Any other applyStoreType value is accepted without a check.
                    emit(data)
                    return@flow
                }
            }
        }
    }

    fun accordPhoneGetUserId(phone: String) = safeCall { api.accordPhoneGetUserId(phone) }

    // 1. 根据手机号查询会员id
    // 2. 绑定礼品卡
    fun bindGiftCard(phone: String, cardNo: String, cardPwd: String): LiveData<Resource<BaseData<String>>> {
        // The steps run strictly in sequence: member lookup, bind, a one-second pause, then
        // activation.
        return flowCall {
            (flow {
                emit(api.accordPhoneGetUserId(phone).data)
            }.flatMapConcat {
                flow<BaseData<String>> {
                    if (it == null) {
                        // With no member id found, nothing is bound and a BaseData with empty
                        // strings is emitted.
                        emit(BaseData(0, "", ""))
                        return@flow
                    }
                    // The first field is cardNo followed by the current millisecond time, so
                    // repeated binds of one card send different values.
                    val mutableMapOf = GifCardBindNeedInfoBean("${cardNo}${System.currentTimeMillis()}", cardPwd, cardNo, it)
                    val toJson = GsonProvider.getInstance().providerGson().toJson(mutableMapOf)
                    val toRequestBody =
                        toJson.toRequestBody("application/json".toMediaTypeOrNull())
                    // The bind response is ignored; only a thrown error stops the chain before
                    // activation.
                    api.bindGiftCard(toRequestBody)
                    delay(1000)
                    api.activationGiftCard(cardNo,it)
                    // On success, the member id is returned in the second BaseData field.
                    emit(BaseData(0, it, ""))
                    return@flow
                }
            })
        }
    }
    /**
     * Activates a card for a given customer without the bind step.
     */
    fun activeGiftCard(cardNo: String, customerId: String)= safeCall { api.activationGiftCard(cardNo,customerId) }

    fun queryGiftCardStatus(cardNo: String, customerId: String,storeId: String) = safeCall { api.queryGiftCardStatus(cardNo, customerId,storeId) }

    fun firstGetCouponCenterGiftCardInfo(cardNo: String) = safeCall { api.firstGetCouponCenterGiftCardInfo(cardNo) }
}

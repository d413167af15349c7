/*
 * Shows a list of switchable OrderType rows for the current device and saves which rows are
 * switched on. The type argument (0 or 1) decides whether rows come from orderTypeList or
 * orderSourceList. Each time the page becomes visible it fetches assistant info into the list
 * shared with the adapter. Tapping a switch sends the type values of open rows as a rule and
 * refetches on success.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSettingPrintOrderTypeBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderType
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.PrintItemSettingAdapter
import com.quanelin.android.qmshopassistant.tools.getSuperDeviceId
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class SettingPrintOrderTypeFragment :
    BaseViewBindingFragment<FragmentSettingPrintOrderTypeBinding>() {

    private var type = 0 //0(打印订单类型) 1(打印订单渠道)
    private val mNewSettingModel: NewSettingModel by lazy {
        createFragmentViewModel(NewSettingModel::class.java)
    }

    /**
     * Same list instance is handed to the adapter, refilled in place on each fetch, and read by
     * getOrderSourceId.
     */
    private val mPrintOrderTypeItemData: MutableList<OrderType> = mutableListOf()

    private val mPrintItemSettingAdapter: PrintItemSettingAdapter by lazy {
        PrintItemSettingAdapter(mPrintOrderTypeItemData)
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingPrintOrderTypeBinding
        get() = FragmentSettingPrintOrderTypeBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        initPrintOrderType()
        // A missing argument falls back to 0.
        type = arguments?.getInt("type") ?: 0
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        getShopAssistant()
    }


    private fun initPrintOrderType() {
        mPrintItemSettingAdapter.addChildClickViewIds(R.id.sw_switch)
        // Every switch tap saves at once, using the isOpen values held in mPrintOrderTypeItemData
        // when the save is built.
        mPrintItemSettingAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.sw_switch -> {
                    addShopAssistantRule()
                }
            }
        }
        mBinding.rlSetting.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mPrintItemSettingAdapter
        }
    }




    companion object {
        /**
         * Stores type under the "type" key that initView reads back.
         */
        fun getInstances(type: Int): SettingPrintOrderTypeFragment {
            val instance = SettingPrintOrderTypeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            instance.arguments = bundle
            return instance
        }
    }


    private fun getShopAssistant() {
        // LOADING shows progress. ERROR only hides it, with no message and the old rows left in
        // place.
        mNewSettingModel.shopAssistantInfo(getSuperDeviceId()).observe(this) { it ->
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val orderSourceList = it.data?.data?.orderSourceList
                    val orderTypeList = it.data?.data?.orderTypeList
                    // Cleared before refilling so repeated visits don't stack rows. For example,
                    // type 1 with three orderSourceList entries gives three rows. A null list
                    // leaves the rows empty.
                    mPrintOrderTypeItemData.clear()
                    if (type == 0) {
                        orderTypeList?.let { mPrintOrderTypeItemData.addAll(it) }
                        mPrintItemSettingAdapter.setNewInstance(mPrintOrderTypeItemData)
                        mPrintItemSettingAdapter.notifyDataSetChanged()
                    } else if (type == 1) {
                        orderSourceList?.let { mPrintOrderTypeItemData.addAll(it) }
                        mPrintItemSettingAdapter.setNewInstance(mPrintOrderTypeItemData)
                        mPrintItemSettingAdapter.notifyDataSetChanged()
                    }


                }
                Status.LOADING -> {
                    showProgress()
                }
            }

        }
    }

    private fun addShopAssistantRule() {
        // The open ids go in the second argument when type is 1 and in the third when type is 0;
        // the other argument is null.
        mNewSettingModel.shopAssistantAddRule(getSuperDeviceId(),
            if (type == 1) getOrderSourceId() else null,
            if (type == 0) getOrderSourceId() else null
        ).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("保存成功！")
                    // Refetches so the rows show the saved state from the server.
                    getShopAssistant()
                }
                Status.LOADING -> {
                    showProgress()
                }
            }

        }
    }

    /**
     * Collects type values of rows whose isOpen is 1. For example, rows (type 2, open 1), (5, 0),
     * (7, 1) give ["2", "7"]; with none open the array is empty.
     */
    private fun getOrderSourceId(): Array<String> {
        val list = mutableListOf<String>()
        mPrintOrderTypeItemData.forEach {
            if ((it.isOpen == 1)) {
                list.add(it.type.toString())
            }
        }
        return list.toTypedArray()
    }


}

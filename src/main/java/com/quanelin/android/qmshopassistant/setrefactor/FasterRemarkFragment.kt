/*
 * Sets up the quick-remark settings screen. Five rows, each made of an input, a delete icon and a
 * save button, are handed to EditViewControl. Its save callback forwards data to MarkControl only
 * for the whole-order remark and the send-food remark. Save presses in the other three rows reach
 * the callback but trigger no MarkControl refresh here. EditViewControl is created with the
 * fragment and observes the fragment lifecycle. MarkControl is built from the binding on each
 * initView and observes the view lifecycle, so its lifecycle ends with the view it was built from.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FasterRemarkFragmentBinding
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.EditViewControl
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.MarkControl
import com.quanelin.android.qmshopassistant.utils.ExpandHelper

//快捷备注设置
class FasterRemarkFragment : BaseViewBindingFragment<FasterRemarkFragmentBinding>() {

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FasterRemarkFragmentBinding
        get() = FasterRemarkFragmentBinding::inflate
    /**
     * Created once per fragment instance, unlike markControl, which is rebuilt with each new view
     * binding in initView.
     */
    private val editViewControl = EditViewControl()

    override fun initView(savedInstanceState: Bundle?) {
        val markControl = MarkControl(mBinding)
        // editViewControl is tied to this fragment's lifecycle and markControl to the view's
        // lifecycle before the inputs are wired.
        ExpandHelper.addObservers(lifecycle, editViewControl)
        ExpandHelper.addObservers(viewLifecycleOwner.lifecycle, markControl)
        // The callback receives the id of the pressed save button together with data. Comparing
        // that id against the save-button ids decides which MarkControl refresh runs.
        editViewControl.addEditViewControl(
            arrayOf(
                Triple(
                    mBinding.etAllOrderRemark,
                    mBinding.ivAllOrderRemarkDelete,
                    mBinding.btnAllOrderRemarkSave
                ),
                Triple(
                    mBinding.etRefundFoodMark,
                    mBinding.ivRefundFoodMarkDelete,
                    mBinding.btnRefundFoodMarkSave
                ),
                Triple(
                    mBinding.etRefundOrderRemark,
                    mBinding.ivRefundOrderRemarkDelete,
                    mBinding.btnRefundOrderRemarkSave
                ),
                Triple(
                    mBinding.etSendFoodMark,
                    mBinding.ivSendFoodMarkDelete,
                    mBinding.btnSendFoodMarkSave
                ),
                Triple(
                    mBinding.etSettlementOrderMark,
                    mBinding.ivSettlementOrderMarkDelete,
                    mBinding.btnSettlementOrderMarkSave
                ),
            )
        ) { id, data ->
            if (id == R.id.btn_all_order_remark_save)
                markControl.refreshAllOrderMark(data)

            // A separate if rather than else-if, which is harmless because one id cannot match
            // both buttons.
            if (id == R.id.btn_send_food_mark_save)
                markControl.refreshSendFoodMark(data)
        }
    }

    companion object {
        fun getInstances(): FasterRemarkFragment {
            return FasterRemarkFragment()
        }
    }
}

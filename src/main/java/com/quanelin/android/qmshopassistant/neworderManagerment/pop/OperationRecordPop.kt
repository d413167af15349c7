/*
 * Shows the operation records that an OrderDetailsBean already carries in a centred popup, with no
 * request. onCreate binds the layout, sets the title and attaches an adapter over the records. The
 * close button dismisses the popup.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemOprearateRecordBinding
import com.quanelin.android.qmshopassistant.databinding.PopOpreaRecordBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperateLists
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.tools.ext.click

/** 操作记录：订单详情带回的 operateLists，每条一行（操作、操作人、时间、说明） */
class OperationRecordPop(cxt: Context, private val detail: OrderDetailsBean) : CenterPopupView(cxt) {

    override fun getImplLayoutId() = R.layout.pop_oprea_record

    override fun onCreate() {
        super.onCreate()
        val bind = PopOpreaRecordBinding.bind(popupImplView)
        bind.tvTitle.setText(R.string.operation_record)
        // toMutableList gives the adapter its own copy, so the bean's list is not changed. A null
        // operateLists gives an empty list.
        bind.recy.adapter = object : BaseQuickAdapter<OperateLists, BaseViewHolder>(
            R.layout.item_oprearate_record, detail.operateLists.orEmpty().toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: OperateLists) {
                ItemOprearateRecordBinding.bind(holder.itemView).run {
                    // operateTitle is shown when it is set; operation is used only when the title
                    // is null.
                    tvOpreateType.text = item.operateTitle ?: item.operation
                    tvOpreatePeople.text = item.operator
                    tvOpreateTime.text = item.operateAt
                    // Null messages are dropped and each remaining one gets its own line. A null
                    // list gives an empty text.
                    tvOpreateRemark.text = item.operateMessages.orEmpty().filterNotNull().joinToString("\n")
                }
            }
        }
        bind.tvCancel.click { dismiss() }
    }

    fun showPop() {
        // The popup is destroyed on dismiss, so each showing needs a new instance.
        XPopup.Builder(context).isViewMode(true).isDestroyOnDismiss(true).asCustom(this).show()
    }
}

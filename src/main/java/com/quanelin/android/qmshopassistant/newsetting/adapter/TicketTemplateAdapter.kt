/*
 * Fills one list row per print template from the list it is given: the template name, the in-use
 * or use text, and the preview link, which shows only when the template has a URL.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.print_temple.entry.PrintTemplateBean

/** The templates of the chosen kind: name, whether in use, "use" (tv_user_template) and "preview" (tv_look). */
class TicketTemplateAdapter(val datas: MutableList<PrintTemplateBean>) :
    BaseQuickAdapter<PrintTemplateBean, BaseViewHolder>(R.layout.item_ticket_template_use, datas) {

    override fun convert(holder: BaseViewHolder, item: PrintTemplateBean) {
        holder.setText(R.id.tv_template_name, item.templateName)
        // Only a usingType equal to USED shows the in-use text. Any other value offers use.
        holder.setText(R.id.tv_user_template, if (item.usingType == PrintTemplateBean.USED) R.string.template_in_use else R.string.template_use)
        holder.setGone(R.id.tv_look, item.url.isNullOrEmpty())
    }
}

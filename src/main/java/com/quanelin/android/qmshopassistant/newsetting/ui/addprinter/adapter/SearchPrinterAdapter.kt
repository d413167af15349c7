/*
 * Shows each found printer's name, address and tip, plus a connect text that reads connected when
 * its state is 1. Taps on that text reach the adapter's child-click listener.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.bean.SearchPrinterResultBean

/** The printers a search found: name, address and connect state; the connect text is a child click. */
class SearchPrinterAdapter(data: MutableList<SearchPrinterResultBean>) :
    BaseQuickAdapter<SearchPrinterResultBean, BaseViewHolder>(R.layout.item_search_printer, data) {
    init {
        // Registering this id is what lets the child-click listener fire for the connect text.
        addChildClickViewIds(R.id.tv_connect_prepare)
    }

    override fun convert(holder: BaseViewHolder, item: SearchPrinterResultBean) {
        holder.setText(R.id.tv_printer_name, item.name)
            .setText(R.id.tv_print_device_name, item.address)
            .setText(R.id.tv_tips, item.connectToast.orEmpty())
            .setText(R.id.tv_connect_prepare, context.getString(if (item.state == 1) R.string.connected else R.string.connect))
    }
}

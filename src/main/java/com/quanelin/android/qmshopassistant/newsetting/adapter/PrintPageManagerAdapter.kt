/*
 * Shows one card per printer and nests a horizontal list of that printer's ticket rules inside
 * each card. convert fills the card from a Data entry, then builds a fresh TicketTypeAdapter for
 * the row's rule list. Clicks on the buttons of that inner list go up through btnClick as the
 * outer row index, the inner index and the clicked view id. The inner list may end with an "add"
 * tile whose item type is 2, depending on the printer's printType.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class PrintPageManagerAdapter(var datas: MutableList<Data>) :
    BaseQuickAdapter<PrintPageManagerAdapter.Data, BaseViewHolder>(
        R.layout.item_ticket_printer_manager,
        datas
    ) {

    /**
     * Must be assigned before any inner button is tapped; calling an unassigned lateinit property
     * throws. Its arguments are the printer row, the rule position within that row's list, and the
     * view id that was tapped.
     */
    lateinit var btnClick: (typePosition: Int, sonPosition: Int, btnId: Int) -> Unit

    companion object {
        private const val TAG = "PrintPageManagerAdapter"
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        val list = ArrayList<TicketTypeAdapter.RuleItem>()
        // Each bind gets its own inner adapter over its own list, so rows never share rule data.
        // The lazy delegate creates it on first use, at the addChildClickViewIds call.
        val mTicketTypeAdapter: TicketTypeAdapter by lazy { TicketTypeAdapter(list) }
        // The alias is shown when it is non-empty; otherwise the device name is shown as the
        // title.
        if (item.deviceAlias.isNullOrEmpty()) holder.setText(
            R.id.tv_printer_type,
            item.deviceName
        ) else holder.setText(R.id.tv_printer_type, item.deviceAlias)
        holder.setText(R.id.tv_printer_name, item.deviceName)
        holder.setText(R.id.tv_printer_size, item.showSizeText)
        holder.setVisible(R.id.iv_edit, true)
        holder.setText(
            R.id.tv_connect_status,
            if (item.isConnected) "已连接" else "未连接"
        )
        holder.setBackgroundResource(
            R.id.tv_connect_status,
            if (item.isConnected) R.drawable.shape_print_connect_bg
            else R.drawable.shape_print_disconnect_bg
        )
        // The config-status view is visible only while no rule is configured for the printer.
        holder.setVisible(R.id.tv_config_status, !item.isConfigRule
        )

        // The test-print and go-to-connect views are exclusive: a connected printer shows only
        // test print, and a disconnected one shows only go to connect.
        holder.setGone(R.id.tv_test_print, !item.isConnected)
        holder.setGone(R.id.tv_go_to_connect, item.isConnected)

        val rcTicketType = holder.getView<RecyclerView>(R.id.rv_ticket_type)
        mTicketTypeAdapter.addChildClickViewIds(
            R.id.tv_delete_ticket_type,
            R.id.tv_change_ticket_type,
            R.id.rl_setting_ticket
        )
        // The outer index is looked up from the item at click time, so it follows later inserts or
        // removals in the outer list.
        mTicketTypeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_setting_ticket -> {
                    btnClick(getItemPosition(item), position, R.id.rl_setting_ticket)
                }

                R.id.tv_change_ticket_type -> {
                    btnClick(getItemPosition(item), position, R.id.tv_change_ticket_type)
                }

                R.id.tv_delete_ticket_type -> {
                    btnClick(getItemPosition(item), position, R.id.tv_delete_ticket_type)
                }
            }
        }

        rcTicketType.layoutManager =
            LinearLayoutManager(rcTicketType.context, LinearLayoutManager.HORIZONTAL, false)
        rcTicketType.adapter = mTicketTypeAdapter
        list.clear()
        item.ruleList?.apply {
            list.addAll(this)
        }
        // The list holds the same RuleItem objects as ruleList, so marking them as type 1 also
        // marks the entries already copied into the list.
        item.ruleList?.forEach {
            it.setItemType1(1)
        }
        // When printType is 0 the add tile always follows the rules, so two rules give three
        // items. For any other type the tile appears only when there are no rules, so two rules
        // give two items.
        if (item.printType == 0) {
            list.add(TicketTypeAdapter.RuleItem(itemType = 2))
        } else {
            Log.d(TAG, "convert: cup")
            if (list.size <= 0) {
                list.add(TicketTypeAdapter.RuleItem(itemType = 2))
            }
        }
        Log.d(TAG, "convert: ticketTypeData =size = ${list.size} ")

        mTicketTypeAdapter.setList(list)

    }

    /**
     * Holds the state of one printer card; ruleList may be null, which is treated the same as an
     * empty list.
     */
    class Data(
        var deviceId: String,
        var deviceName: String? = null,
        var deviceAlias: String? = null,
        var deviceSn: String,
        val printType: Int,
        var ticketSize: Int,
        var labelSize: Int,
        var address: String,
        var showSizeText: String?,
        var ruleList: List<TicketTypeAdapter.RuleItem>?,
        var isConnected: Boolean = false,
        var isConfigRule: Boolean = false,
        var connectType: Int
    )
}

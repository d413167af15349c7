/*
 * Shows editable remark strings, each with a character counter. Edits are written straight back
 * into the adapter's data list, so the list holds the typed text.
 */
package com.quanelin.android.qmshopassistant.setting.ui.adatper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class OrderReamkAdapter(datas: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_remark_item, datas) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<EditText>(R.id.etRemark)!!.setText(item)
        // The counter is display only: a 12-character remark shows "12/50", and nothing here stops
        // input past 50.
        holder.itemView.findViewById<TextView>(R.id.indicator)!!.text = "${item.length}/50"

        holder.itemView.findViewById<EditText>(R.id.etRemark)!!.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                holder.itemView.findViewById<TextView>(R.id.indicator)!!.text = "${s.toString().length}/50"
                // The text is stored at the row's current binding position, so it replaces the
                // entry bound to this holder and survives recycling.
                data[holder.bindingAdapterPosition] = s.toString()
            }
        })
    }
}

/*
 * Lists ShowGoodsData rows in a RecyclerView. onCreateViewHolder inflates one row layout per
 * holder, getItemCount reports the list size, and onBindViewHolder copies each row's name,
 * quantity with unit, unit price and total price into that row's TextViews.
 */
package com.quanelin.android.qmshopassistant.secondscreen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowGoodsData

class ShowGoodsAdapter(context_: Context, data_: ArrayList<ShowGoodsData>) :
    RecyclerView.Adapter<ShowGoodsAdapter.Viewholder>() {
    private var context: Context = context_
    /**
     * The caller's list is kept by reference, so changes to it appear only after the adapter is
     * notified of them.
     */
    private var datas: ArrayList<ShowGoodsData> = data_
    interface AdapterClick {

    }


    /**
     * Holds no view references, so every bind looks the row's TextViews up again by id.
     */
    class Viewholder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_showgoods, parent, false)
        return Viewholder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name)!!.text = datas[position].name
        // Quantity and unit are joined with no separator; for example, num 2 and unit "kg" show as
        // "2kg".
        holder.itemView.findViewById<TextView>(R.id.tv_num)!!.text =
            "${datas[position].num}${datas[position].unit}"
        holder.itemView.findViewById<TextView>(R.id.tv_unit_price)!!.text = datas[position].unitPrice
        holder.itemView.findViewById<TextView>(R.id.tv_price)!!.text = datas[position].totalPrice
    }


}

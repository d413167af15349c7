/*
 * Lists KeyboardInfoBean devices with name, pid and vid, and lets the user switch each between
 * keyboard and scan-gun mode through a radio group. The choice is only reported through
 * mCheckCallback; the adapter does not update item.keyBoardType itself.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.adapter

import android.util.Log
import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setting.blescan.bean.KeyboardInfoBean

class KeyboardSettingAdapter(data: ArrayList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.rv_keyboard_setting_item, data) {
    var mCheckCallback:((item:KeyboardInfoBean, keyBoardType:Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_address, "pid:${item.pid} vid:${item.vid}")
        // The listener is removed before check() so that restoring a recycled row's saved mode
        // does not fire the previous binding's callback for the wrong item.
        holder.getView<RadioGroup>(R.id.rg_scan).setOnCheckedChangeListener(null)
        Log.d("TAG", "convert: item.keyBoardType = ${item.keyBoardType}")
        holder.getView<RadioGroup>(R.id.rg_scan).check(if (item.keyBoardType == 2) R.id.rb_keyboard else R.id.rb_scan)
        // 2 = keyboard mode, 1 = scan gun mode
        holder.getView<RadioGroup>(R.id.rg_scan).setOnCheckedChangeListener { group, i ->
            Log.d("TAG", "convert:i =${i == R.id.rb_scan} ")
            // Any checked id other than rb_keyboard reports type 1.
            if (i == R.id.rb_keyboard) mCheckCallback?.invoke(
                item,
                2
            ) else mCheckCallback?.invoke(item, 1)
        }
    }
}

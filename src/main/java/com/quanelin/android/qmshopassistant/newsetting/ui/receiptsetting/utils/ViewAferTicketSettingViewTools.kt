/*
 * Extension helpers for the after-ticket setting view: set its title, fill its three-column grid
 * in the background, and read back the adapter or the selected rule. The read helpers only work
 * after setAdapter's main-thread step has attached the adapter.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.utils

import android.content.Context

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quanelin.android.qmshopassistant.databinding.ViewAfterTicketTicketSettingBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.adapter.AfterKitchTypeAdapter
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//设置标题
fun ViewAfterTicketTicketSettingBinding.setTitle(text:String){
    tvTitle.text=text
}

//设置adapter
fun ViewAfterTicketTicketSettingBinding.setAdapter(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    listener: OnItemClickListener? = null,
    onSetFinish:((afterKitchTypeAdapter:AfterKitchTypeAdapter)->Unit)?=null,
    getData:()-> List<PrintOptionalRuleConfigBean>){
    lateinit var adapter:AfterKitchTypeAdapter
    // getData runs on the IO dispatcher, so it may block.
    lifecycleScope.launch(Dispatchers.IO) {
        // The cast requires getData to return an ArrayList. Any other List type throws
        // ClassCastException.
        adapter=AfterKitchTypeAdapter(getData.invoke() as ArrayList<PrintOptionalRuleConfigBean>) //在IO线程获取数据
        // Views are touched only on Main. onSetFinish runs last, once the adapter and listener are
        // attached.
        withContext(Dispatchers.Main){
            rvList.layoutManager=GridLayoutManager(context,3)
            rvList.adapter=adapter
            adapter.setOnItemClickListener(listener)
            onSetFinish?.invoke(adapter)
        }
    }

}

//获取Adapter
fun ViewAfterTicketTicketSettingBinding.getAdapter():AfterKitchTypeAdapter?{
    return rvList.adapter as AfterKitchTypeAdapter?
}

fun ViewAfterTicketTicketSettingBinding.getSelectValue():PrintOptionalRuleConfigBean{
    // Throws if no adapter is attached yet, or if selectItemPosition is outside data, for example
    // when data is empty.
    return (rvList.adapter as AfterKitchTypeAdapter).let { it.data[it.selectItemPosition] }
}

/*
 * Wires up each triple of input field, clear icon and save button. Typing passes whether the field
 * has text to viewShow for the icon, and the icon empties the field. The save button hands
 * non-empty text to saveRemark under a key picked by the button's id, then reads that key back
 * with getMark and passes the list to the caller's block. A Main-dispatcher coroutine scope is
 * cancelled at ON_DESTROY, which only fires once the instance has been added as a lifecycle
 * observer.
 */
package com.quanelin.android.qmshopassistant.setrefactor.setobserver

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.DefaultShopCart
import com.quanelin.android.qmshopassistant.tools.ext.click

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@Suppress("unused")
class EditViewControl:LifecycleObserver {
    private val job = Job()
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Each triple is (input, clear icon, save button); block receives the save button's id and the
     * list from getMark, so one callback can tell which field was saved.
     */
    fun addEditViewControl(pair: Array<Triple<EditText,ImageView,TextView>>, block:(Int, MutableList<String>)->Unit){
        pair.forEach { editImage->
            editImage.apply {
                val (t1,t2,t3)=this
                t1.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Reads t1's current text rather than s; the setText("") calls from the
                        // clear icon and after saving also fire this watcher, so the icon is
                        // re-evaluated with an empty field.
                        with(DefaultShopCart) { t2.viewShow { t1.text.toString().isNotEmpty() } }
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int,before: Int, count: Int) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                })
                t2.click {
                    t1.setText("")
                }
                t3.click {
                    val tmpData=t1.text.toString()
                    // Empty input is ignored: nothing is saved, block is not called and the field
                    // is left as is.
                    if(tmpData.isEmpty()) return@click
                    // A button id not listed here saves nothing, but the field is still cleared
                    // below.
                    when(t3.id){ //列表中要在sp中也保存数据 同步
                            R.id.btn_all_order_remark_save->{//全部订单
                                LogUtils.e("save data : $tmpData")
                                // getMark runs inside saveRemark's callback, so the read comes
                                // after the save has reported back, and it uses the same key as
                                // the save.
                                tmpData.saveRemark("all_order_mark_save"){
                                    getMark("all_order_mark_save", block = {
                                        block(t3.id,it)
                                    })
                                }
                            }
                            R.id.btn_send_food_mark_save->{   // 送餐
                                tmpData.saveRemark("send_food_mark_save"){
                                    getMark("send_food_mark_save", block = {
                                        block(t3.id,it)
                                    })
                                }
                            }
                            R.id.btn_settlement_order_mark_save->{   //结算
                                tmpData.saveRemark("settlement_order_mark_save"){
                                    getMark("settlement_order_mark_save", block = {
                                        block(t3.id,it)
                                    })
                                }
                            }
                            R.id.btn_refund_order_remark_save->{   // 退单
                                tmpData.saveRemark("refund_order_mark_save"){
                                    getMark("refund_order_mark_save", block = {
                                        block(t3.id,it)
                                    })
                                }
                            }
                        R.id.btn_refund_food_mark_save->{   // 退菜
                            tmpData.saveRemark("refund_food_mark_save"){
                                getMark("refund_food_mark_save", block = {
                                    block(t3.id,it)
                                })
                            }
                        }
                    }
                    // Clears right after saveRemark is called, whether or not its callback has run
                    // yet.
                    t1.setText("")
                }
            }
        }
    }
    //生命周期
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onCancel(){
        // Once cancelled, the scope cannot start new coroutines.
        coroutineScope.cancel()
    }
}

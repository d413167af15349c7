/*
 * Shows a centered popup for reporting damage on one ExpireTipMsg. It fills the product image,
 * name, storage, unit and formatted expire time from mData, offers a quantity counter and a
 * three-column grid for picking one reason. onCreate binds the layout and fills the views, so bind
 * stays null until the popup is first created. Callers chain setOkCallback and then showPop. On
 * confirm, the count and reason id are written into mData itself, and that same object is handed
 * to the callback.
 */
package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopLabelDamageBinding
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader

class LabelDamagePop(private val cxt: Context, private val mData: ExpireTipMsg) :
    ScanCenterPopupView(cxt) {
    private var bind: PopLabelDamageBinding? = null
    private var mOkCallback: ((data: ExpireTipMsg) -> Unit)? = null
    /**
     * Single-choice reason list: each map holds an id, a display name and a checked flag. Id 5
     * starts checked, so a reason is already selected if the user never taps the grid.
     */
    private val listReason =
        mutableListOf(
            mutableMapOf("id" to 5, "name" to cxt.getString(R.string.decay), "checked" to true),
            mutableMapOf("id" to 1, "name" to cxt.getString(R.string.loss), "checked" to false),
            mutableMapOf("id" to 3, "name" to cxt.getString(R.string.expire), "checked" to false),
            mutableMapOf("id" to 4, "name" to cxt.getString(R.string.other), "checked" to false)
        )

    override fun onCreate() {
        super.onCreate()
        bind = PopLabelDamageBinding.bind(popupImplView)
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_label_damage
    }

    /**
     * Built once, on the first showPop, and wraps this view; the casts require cxt to be an
     * Activity.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .autoFocusEditText(false)
            .asCustom(this)
    }

    private fun initData() {
        if (mData.imgUrl.isNullOrBlank()) {
            bind?.ivProduct?.visibility = View.GONE
        } else {
            bind?.ivProduct?.let { ImageLoader.byUrl(it, mData.imgUrl) }
        }
        bind?.tvName?.text = mData.archiveName ?: ""
        bind?.tvStorageName?.text = mData.storageName ?: ""
        bind?.tvUnit?.text = mData.unitName ?: ""
        bind?.tvUnit?.visibility = if (mData.unitName.isNullOrBlank()) View.GONE else View.VISIBLE
        bind?.tvUnitOut?.text = mData.unitName ?: ""
        bind?.tvUnitOut?.visibility =
            if (mData.unitName.isNullOrBlank()) View.GONE else View.VISIBLE
        // A non-numeric expireTime makes toLong throw and shows "-", while a null one formats
        // millisecond 0.
        bind?.tvTime?.text = try {
            TimeUtils.millis2String(mData.expireTime?.toLong() ?: 0, "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
            "-"
        }
        bind?.tvNum?.text = mData.damageNum.toString()
        bind?.btnAdd?.click {
            bind?.tvNum?.text = ((bind?.tvNum?.text.toString().toIntOrZero() + 1).toString())
        }
        // Keeps the count at 1 or more: "3" becomes "2" and "1" stays unchanged, while btnAdd has
        // no upper limit.
        bind?.btnMin?.click {
            if (bind?.tvNum?.text.toString()
                    .toIntOrZero() <= 1
            ) return@click
            bind?.tvNum?.text = ((bind?.tvNum?.text.toString().toIntOrZero() - 1).toString())
        }
        // mData is only changed when a callback was set; the popup dismisses either way.
        bind?.btnOk?.click {
            mOkCallback?.let {
                mData.damageNum = bind?.tvNum?.text.toString().toIntOrZero()
                mData.damageReason = listReason.firstOrNull { it["checked"] == true }?.get("id") as Int
                it(mData)
            }
            dismiss()
        }
        bind?.btnCancel?.click {
            dismiss()
        }
        initReason()
    }

    private fun initReason() {
        val adapter = DamageReasonAdapter(listReason)
        bind?.rvReason?.layoutManager = GridLayoutManager(cxt, 3)
        bind?.rvReason?.adapter = adapter
        // Clearing every flag before setting the tapped one keeps exactly one reason checked. The
        // id is also written to mData at once, and notifyDataSetChanged redraws all cells so the
        // old selection loses its mark.
        adapter.itemClick { _, _, position ->
            try {
                adapter.data.onEach {
                    it["checked"] = false
                }
                adapter.data[position]["checked"] = true
                mData.damageReason = adapter.data[position]["id"] as Int
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                QLog.writeE("---initReason--->"+e.message)
            }

        }
    }

    /**
     * Returns this so the call can be chained straight into showPop.
     */
    fun setOkCallback(okCallback: (data: ExpireTipMsg) -> Unit): LabelDamagePop {
        mOkCallback = okCallback
        return this
    }

    fun showPop() {
        popup.show()
    }
}

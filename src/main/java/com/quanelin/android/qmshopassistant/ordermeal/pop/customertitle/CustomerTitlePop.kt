/*
 * Shows a centered dialog where the user picks one entry from a first-name list and one from a
 * last-name grid, or types a custom last name. All three inputs write into a single LiveData pair
 * (first, last). An observer mirrors that pair into two preview labels. OK hands the pair to the
 * callback given to setCallback, and Cancel hands it null, so setCallback must run before either
 * button is tapped.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCustomerTitleBinding
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.textWatch

class CustomerTitlePop(
    private val cxt: Context,
    private val firstNameList: List<String>?,
    private val lastNameList: List<String>?,
    private val first: String?,
    private val last: String?,
) : CenterPopupView(cxt) {

    /**
     * Receives the chosen pair on OK, or null on Cancel; if setCallback was never called it stays
     * null and the buttons only dismiss.
     */
    private var callback: ((Pair<String?, String?>?) -> Unit)? = null

    var bind: PopCustomerTitleBinding? = null

    /**
     * Holds the selection. The first slot is filled from the list, the second from the grid or the
     * custom input, and a null slot means nothing is chosen.
     */
    private val customerTitleLD: MutableLiveData<Pair<String?, String?>> by lazy {
        MutableLiveData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_customer_title
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopCustomerTitleBinding.bind(this.popupImplView)
        initView()
    }

    private fun initView() {
        // Seeded from the constructor, so pressing OK without any tap returns the incoming values
        // unchanged.
        customerTitleLD.value = first to last
        // Either name being present gives the edit title; only when both are null or empty does
        // the plain title show.
        bind?.tvTitle?.text = if (first.isNullOrEmpty()) {
            if (last.isNullOrEmpty()) {
                "顾客姓氏"
            } else {
                "修改顾客姓氏"
            }
        } else {
            "修改顾客姓氏"
        }
        val firstNameAdapter = FirstNameAdapter()

        bind?.rvName?.layoutManager = LinearLayoutManager(cxt)
        bind?.rvName?.adapter = firstNameAdapter
        // An entry starts checked only when it equals first exactly; a null list gives an empty
        // adapter.
        val addList = firstNameList?.map {
            val itemChecked = it == first
            NameItem(itemChecked, it)
        }?.toMutableList()
        firstNameAdapter.setNewInstance(addList ?: mutableListOf())
        // Single-select toggle: remember the old state, clear every item, then invert the tapped
        // one. Tapping the already checked entry therefore deselects it and sets the first slot to
        // null.
        firstNameAdapter.itemClick { _, _, index ->
            val item = firstNameAdapter.getItem(index)
            val checkedItem = item.checked
            firstNameAdapter.data.forEach {
                it.checked = false
            }
            item.checked = !checkedItem
            firstNameAdapter.notifyDataSetChanged()
            val checkedString = if (item.checked) {
                item.name
            } else {
                null
            }
            val value = customerTitleLD.value
            customerTitleLD.value = checkedString to value?.second
        }
        val lastNameAdapter = LastNameAdapter()

        // Ten cells per row.
        bind?.rvLastName?.layoutManager = GridLayoutManager(cxt, 10)
        bind?.rvLastName?.adapter = lastNameAdapter
        val nameList = lastNameList?.map {
            val itemChecked = it == last
            NameItem(itemChecked, it)
        }?.toMutableList() ?: mutableListOf()
        // a last name that is not one of the presets goes into the custom input
        if (nameList.all { !it.checked }) {
            // An empty or null preset list also lands here. This runs before the watcher is
            // attached below, so filling the field does not rewrite the LiveData.
            bind?.etCustomLastName?.setText(last)
        }
        lastNameAdapter.setNewInstance(nameList)
        lastNameAdapter.itemClick { _, _, index ->
            val item = lastNameAdapter.getItem(index)
            val checkedItem = item.checked
            lastNameAdapter.data.forEach {
                it.checked = false
            }
            item.checked = !checkedItem
            lastNameAdapter.notifyDataSetChanged()
            val checkedString = if (item.checked) {
                item.name
            } else {
                null
            }
            // Clearing comes before the LiveData is read. If the watcher reacts to it, it writes
            // an empty second slot, which the assignment below then replaces with the tapped name
            // or null.
            bind?.etCustomLastName?.setText("")
            val value = customerTitleLD.value
            customerTitleLD.value = value?.first to checkedString
        }
        // Null slots show as empty labels; the popup itself serves as the lifecycle owner.
        customerTitleLD.observe(this) {
            bind?.tvFirstName?.text = it.first ?: ""
            bind?.tvLastName?.text = it.second ?: ""
        }
        bind?.etCustomLastName?.textWatch {
            val value = customerTitleLD.value
            // Every edit, blank included, overwrites the second slot with the typed text, so
            // clearing the field yields an empty string rather than null.
            customerTitleLD.value = value?.first to this.toString()
            val newValue = this.toString()
            // Blank text leaves the grid checks untouched, so the selection made by an item click
            // survives its own field clearing.
            if (newValue.isBlank()) {
                return@textWatch
            }
            // Checks the grid cell whose name equals the typed text and unchecks the rest. Typing
            // a name that is in the grid highlights that cell, and any other text unchecks all
            // cells.
            for (f in lastNameAdapter.data) {
                val flag = newValue == f.name
                f.checked = flag
            }
            lastNameAdapter.notifyDataSetChanged()
        }
        bind?.btnCancel?.click {
            callback?.invoke(null)
            dismiss()
        }
        bind?.btnOk?.click {
            // Hands over whatever pair the LiveData holds at this moment, which may carry an empty
            // string from the custom input.
            callback?.invoke(customerTitleLD.value)
            dismiss()
        }
    }

    fun setCallback(callback: (Pair<String?, String?>?) -> Unit): CustomerTitlePop {
        this.callback = callback
        return this
    }

    /**
     * Back press and outside taps are disabled, so only the two buttons close the dialog. cxt must
     * be an Activity, or the casts throw ClassCastException.
     */
    fun showPop() {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .asCustom(this)
            .show()
    }
}

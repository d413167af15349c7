/*
 * Shows one printer's print rules as switches on one tab of the printer page. Each tab is told its
 * index in the arguments and finds its rule tab by that index in the local tab table. It lists
 * that tab's rules with the local rule table deciding which switches start checked. Flipping a
 * switch calls the backend first and mirrors the result into the local rule table. If the call
 * fails, the tab is rebuilt from the local tables.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.newsetting.api.PrintMangerApiService
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintAllRuleBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrinterRuleTabBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call goes through PrintDataBase.getInstance with the application context, so callers need
 * no Context of their own.
 */
internal fun createPrintRuleTabDao() = PrintDataBase.getInstance(Utils.getApp()).getPrintRuleTabDao()
internal fun createPrintRuleDao() = PrintDataBase.getInstance(Utils.getApp()).getPrintRuleDao()
internal fun createPrintSettingsVmFactory() = PrintConfigSettingUtils.getInstance().createViewModelFactory()

/** The printer page's rule tabs, one page for each kind of rule: ticket, label and kitchen. */
internal fun PrintSetFragment.createFragmentsList(): List<Fragment> = List(3) {
    // Tabs get positions 0, 1 and 2, and each gets the parent's printInfo JSON string unchanged.
    PrintRuleTabFragment().apply { arguments = bundleOf("position" to it, "printInfo" to this@createFragmentsList.arguments?.getString("printInfo")) }
}

/** One rule tab of the printer page: the rules of the tab's kind, each with a switch binding the printer to it at the backend. */
class PrintRuleTabFragment : Fragment() {
    /**
     * Parsed on first access; requireArguments throws if the fragment was made without arguments.
     */
    private val printInfo by lazy { GsonUtils.fromJson(requireArguments().getString("printInfo"), PrintInfo::class.java) }
    /**
     * Built through createApi on every access, not kept.
     */
    private val api get() = FetchUtils.fetch.createApi(PrintMangerApiService::class.java)
    /**
     * Set in onCreateView; show and bind run only after that.
     */
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NestedScrollView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { list = it })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view's lifecycle scope, so the loading is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { show() }
    }

    private suspend fun show() {
        val sn = printInfo?.deviceSn ?: return
        // Nothing is shown when the position has no tab; for example, position 2 with only two
        // stored tabs gives getOrNull null.
        val tab = withContext(Dispatchers.IO) { createPrintRuleTabDao().getRuleTab().getOrNull(requireArguments().getInt("position")) } ?: return
        val rules = withContext(Dispatchers.IO) {
            PrintConfigSettingUtils.getInstance().printRuleRepository.allPrintRules.filter { it.templateType == tab.code }
        }
        // The ids of the rules already bound to this printer, used below to pre-check the
        // switches.
        val bound = withContext(Dispatchers.IO) { createPrintRuleDao().queryRuleForDeviceSn(sn).map { it.ruleId } }
        // Needed because show runs again after a failed bind; without it the switches would be
        // duplicated.
        list.removeAllViews()
        rules.forEach { rule ->
            list.addView(SwitchCompat(requireContext()).apply {
                text = rule.templateName
                // The checked state is set before the listener is attached, so building the list
                // never calls bind.
                isChecked = rule.id in bound
                setOnCheckedChangeListener { _, on -> bind(sn, tab, rule, on) }
            })
        }
    }

    /**
     * The backend call comes first; if it throws, the local table is left as it was.
     */
    private fun bind(sn: String, tab: PrinterRuleTabBean, rule: PrintAllRuleBean, on: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
        val body = mapOf("ruleId" to rule.id, "deviceId" to printInfo.deviceId, "deviceSn" to sn,
            "shopId" to getMultiStoreId(), "storeId" to getStoreId()).getRequestBody()
        try {
            withContext(Dispatchers.IO) {
                if (on) {
                    api.printerBindRuleV2(body)
                    createPrintRuleDao().insertSelectRuleList(listOf(PrintSelectedRuleBean(sn, printInfo.printType, tab.code, rule.templateName.orEmpty(), rule.id)))
                } else {
                    api.printerUnBindRuleV2(body)
                    createPrintRuleDao().deleteRuleDevice(rule.id, sn)
                }
            }
        } catch (e: Exception) {
            // The error toast is shown, then show rebuilds the switches from the unchanged local
            // table, so the flipped switch returns to its stored state.
            QToastUtils.showShort(e.handleResponseError().message)
            show()
        }
    }
}

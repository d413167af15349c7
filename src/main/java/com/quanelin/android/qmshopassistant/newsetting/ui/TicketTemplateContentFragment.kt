/*
 * Shows printer templates for one category, either receipts or labels, chosen by the "type"
 * argument, as two horizontal lists: sub-type tabs and the matching templates. Each time the
 * fragment becomes visible, getAllType loads every template type from the activity-scoped
 * PrintSettingsViewModel and splits them into ticket and label tab lists. It then calls
 * getPrinterTemplate, which filters all templates by category and selected tab code. Tapping a tab
 * changes the code and filters again. Tapping "use" reports the choice through NewSettingModel,
 * updates the local record on success and reloads the list.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTicketTemplateContentBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.TicketTabTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.adapter.TicketTemplateAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.dialog.TemplatePreviewDialogFragment
import com.quanelin.print_temple.entry.PrintRuleConfigBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketTemplateContentFragment:BaseViewBindingFragment<FragmentTicketTemplateContentBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this template and type
     * data.
     */
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }
    private val mNewSettingModel by lazy {
        createFragmentViewModel(NewSettingModel::class.java)
    }

    /**
     * Category from the "type" argument. initView sets up views only for 0 (ticket tabs) and 1
     * (label tabs).
     */
    private var mType = 0
    /**
     * Selected receipt sub-type code. It stays null until getAllType or a tab click sets it, and
     * while null the filter compares receiptType against null.
     */
    private var mTicketType: Int? = null
    /**
     * Tab index that outlives reloads, so getAllType can pick the same tab's code again after the
     * list is rebuilt.
     */
    private var mTicketTypeSelectPosition = 0
    private val mTicketDataList = mutableListOf<PrintRuleConfigBean>()
    private val mTicketTabTypeAdapter by lazy { TicketTabTypeAdapter(mTicketDataList) }

    private var mLabelType : Int? = null
    private var mLabelTypeSelectPosition = 0
    private val mLabelDataList = mutableListOf<PrintRuleConfigBean>()

    private val mLabelTabTypeAdapter by lazy { TicketTabTypeAdapter(mLabelDataList) }

    private val mTemplates: MutableList<PrintTemplateBean> = mutableListOf()
    private val mTicketTemplateAdapter by lazy { TicketTemplateAdapter(mTemplates) }


    companion object {
        /**
         * Stores the category in the arguments bundle, which initView reads back under the same
         * "type" key.
         */
        fun getInstances(type:Int):TicketTemplateContentFragment{
            return TicketTemplateContentFragment().apply {
                arguments = Bundle().apply {
                    putInt("type",type)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument falls back to 0, the ticket category.
        mType = arguments?.getInt("type")?:0
        if (mType == 0) {
            mTicketTypeSelectPosition = 0
            initTopType()
            initTemplate()
        }else if (mType == 1) {
            mLabelTypeSelectPosition = 0
            initLabelTopType()
            initTemplate()
        }

    }

    /**
     * Reloads types and templates on every visibility change, so changes made through the shared
     * view model appear when the user returns.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getAllType()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override val mLayoutInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentTicketTemplateContentBinding
        get() = FragmentTicketTemplateContentBinding::inflate

    private fun initTopType() {
        mTicketTabTypeAdapter.addChildClickViewIds(R.id.tv_item_type)
        // Moves the highlight, stores the tapped tab's code and index, then filters the templates
        // again for that code.
        mTicketTabTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= mTicketTabTypeAdapter.datas.size) return@setOnItemClickListener
            mTicketTabTypeAdapter.selectItemPosition = position
            mTicketTabTypeAdapter.notifyDataSetChanged()
            //刷新模板数据
            mTicketType = mTicketTabTypeAdapter.datas[position].code
            mTicketTypeSelectPosition = position
            getPrinterTemplate()
        }
        mBinding.rvTicketTabType.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // This anonymous decoration overrides nothing, so it adds no item offsets.
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mTicketTabTypeAdapter
        }
    }

    private fun initLabelTopType() {
        mLabelTabTypeAdapter.addChildClickViewIds(R.id.tv_item_type)
        mLabelTabTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= mLabelTabTypeAdapter.datas.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_item_type -> {
                    mLabelTabTypeAdapter.selectItemPosition = position
                    mLabelTabTypeAdapter.notifyDataSetChanged()
                    //刷新模板数据
                    mLabelType = mLabelTabTypeAdapter.datas[position].code
                    mLabelTypeSelectPosition = position

                    getPrinterTemplate()
                }
            }
        }
        // Uses the same RecyclerView as the ticket tabs. In each instance only one of the two tab
        // adapters is attached, depending on mType.
        mBinding.rvTicketTabType.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mLabelTabTypeAdapter
        }
    }

    private fun initTemplate(){
        mTicketTemplateAdapter.addChildClickViewIds(R.id.tv_user_template,R.id.tv_look)
        // "Use" starts reporting the chosen template, while "look" opens a full-size preview of
        // the template's image URL.
        mTicketTemplateAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_user_template -> {
                    if (position >= mTicketTemplateAdapter.datas.size) return@setOnItemChildClickListener
                    val template = mTicketTemplateAdapter.datas[position]
                    // userTemplate only starts another coroutine on Main, so this IO launch
                    // returns at once.
                    lifecycleScope.launch(Dispatchers.IO) {
                        userTemplate(template)
                    }
                }
                R.id.tv_look -> {
                    val template = mTicketTemplateAdapter.datas[position]
                    showLargePreview(template.url)
                }

            }
        }
        mBinding.rvTicketTemplate.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mTicketTemplateAdapter
        }
    }

    /**
     * Templates with no URL open no preview.
     */
    private fun showLargePreview(url: String?) {
        if (url.isNullOrEmpty()) return
        TemplatePreviewDialogFragment.getInstance(url).show(childFragmentManager,"")
    }

    /**
     * Keeps templates whose templateType equals mType and whose receiptType (tickets) or labelType
     * (labels) equals the selected code. For example, with mType 0 and mTicketType 3, only entries
     * with templateType 0 and receiptType 3 remain.
     */
    private fun getPrinterTemplate(){
        lifecycleScope.launch(Dispatchers.IO) {
            val allTemplate = mPrintSettingVm.getAllTemplate()
            val filtered = mutableListOf<PrintTemplateBean>()
            allTemplate.forEach {
                if (mType == 0) {
                    if (it.templateType == mType  && it.receiptType == mTicketType) {
                        filtered.add(it)
                    }
                }else {
                    if (it.templateType == mType  && it.labelType == mLabelType) {
                        filtered.add(it)
                    }
                }

            }

            // The adapter shares mTemplates, so the list is replaced and the adapter notified on
            // the main thread.
            withContext(Dispatchers.Main) {
                mTemplates.clear()
                mTemplates.addAll(filtered)
                mTicketTemplateAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs on Main and loads on IO. Each type goes into the ticket list (type 0) or the label list
     * (type 1), and any other type value is dropped.
     */
    private fun getAllType(){
        lifecycleScope.launch(Dispatchers.Main){
            val allPrintTempleType = withContext(Dispatchers.IO) { mPrintSettingVm.getAllPrintTempleType() }
            mTicketDataList.clear()
            mLabelDataList.clear()
            allPrintTempleType.forEach{
                if (it.type == 0) {
                    mTicketDataList.add(it)
                   // Runs after each add. With a saved index of 2, nothing is set until the third
                   // ticket type arrives, and later adds set the same index-2 code again. If fewer
                   // types than the index arrive, mTicketType keeps its earlier value.
                   if (mTicketDataList.size > 0 && mTicketTypeSelectPosition < mTicketDataList.size) {
                       Log.d("TAG", "getAllType: mTicketTypeSelectPosition = $mTicketTypeSelectPosition soze = ${mTicketDataList.size}")
                       mTicketType = mTicketDataList[mTicketTypeSelectPosition].code
                   }
                    // The coroutine is already on Main, so this notifies the adapter once per
                    // added item without a thread switch.
                    withContext(Dispatchers.Main) {
                        mTicketTabTypeAdapter.notifyDataSetChanged()
                    }
                }else if (it.type == 1) {
                    mLabelDataList.add(it)
                    if (mLabelDataList.size > 0 && mLabelTypeSelectPosition < mLabelDataList.size) {
                        mLabelType = mLabelDataList[mLabelTypeSelectPosition].code
                    }
                    withContext(Dispatchers.Main) {
                        mLabelTabTypeAdapter.notifyDataSetChanged()
                    }
                }

            }
            // Called after both lists are rebuilt, so the filter uses the codes just chosen.
            getPrinterTemplate()

        }

    }

    /**
     * Reports the template as the one in use and follows the returned status to show or hide
     * progress.
     */
    fun userTemplate(template: PrintTemplateBean) {
    lifecycleScope.launch(Dispatchers.Main) {
        // Observed with the fragment as lifecycle owner. Each call adds a new observer to the
        // LiveData returned for that request.
        mNewSettingModel.upDataUsing(template.templateId).observe(this@TicketTemplateContentFragment) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // Only after the remote update succeeds is the local record updated, and then
                    // the list is filtered again to show the new state.
                    lifecycleScope.launch(Dispatchers.IO) {
                        mPrintSettingVm.updateUsingTemplate(template)
                        getPrinterTemplate()
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                }
                Status.LOADING -> {
                    showProgress()
                }
                else -> {}
            }
        }
    }
    }
}

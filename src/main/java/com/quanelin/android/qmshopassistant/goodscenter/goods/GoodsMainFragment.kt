/*
 * Shows the shop's goods catalogue as a category list beside a three-column goods grid, filtered
 * by sales channel, sale type, goods type, listing status and an optional name search. Changing
 * any filter re-fetches categories through getType, and each successful category load chains into
 * getGoodsByType for page 1, which later pages extend through load-more. A batch mode collects
 * checked goods in lsGoodsCk to list or delist them together, and tapping a goods item loads its
 * detail and opens one of two edit dialogs. After every listing change or saved edit, the grid is
 * reloaded from page 1.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.goodscenter.goods.adapter.GoodsAdapter
import com.quanelin.android.qmshopassistant.goodscenter.goods.adapter.GoodsTypeAdapter
import com.quanelin.android.qmshopassistant.goodscenter.goods.api.GoodsCenterModel
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.EditGoodsUpData
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsDetailBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsTypeBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.dialog.EditGoodsDialog
import com.quanelin.android.qmshopassistant.goodscenter.goods.dialog.EditSpecGoodsDialog
import com.quanelin.android.qmshopassistant.tools.isGoodsPosChannel
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.slzhang.update.util.StringUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The two adapters call back into chooseType, chooseGoods, cancelGoods, upOrDown and editGoods
 * with positions that index into lsType or lsGoods, so those lists must not change between a tap
 * and its callback.
 */
class GoodsMainFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener,
    GoodsTypeAdapter.AdapterClick,
    GoodsAdapter.AdapterClick {

    /**
     * The defaults match the POS radio button: channel saleArray[6] = 4 paired with saleType
     * typeArray[5] = 0; the two arrays are indexed differently for POS.
     */
    private var channel = saleArray[6]
    private var saleType = typeArray[5]
    /**
     * A null status is the "all" entry of statusArray and is passed to the goods query as is.
     */
    private var status: Int? = statusArray[0]
    /**
     * The default is the "all" entry, which asks for both type codes 1 and 3.
     */
    private var goodsType = goodsTypeArray[0]
    /**
     * pageNo is the next page to request; it resets to 1 on a refresh and rises by one after each
     * applied page.
     */
    private var pageNo = 1
    private val pageSize = 18
    private lateinit var rootView: View
    /**
     * isBatch is true while checkboxes and the batch bar are shown; upGoods and downGoods read it
     * to leave batch mode after success.
     */
    private var isBatch = false
    private var mSelectTypeId: String? = null //currently selected category
    private var mSelectedTypePosition = 0
    lateinit var typeAdapter: GoodsTypeAdapter
    lateinit var goodsAdapter: GoodsAdapter
    /**
     * allTypeId holds every category id from the last full category load; chooseType(-1) copies it
     * into selectedTypeId.
     */
    private lateinit var allTypeId: Array<String>
    /**
     * selectedTypeId is the category filter sent with every goods query; it is lateinit, so
     * getGoodsByType needs getType or chooseType to have set it first.
     */
    private lateinit var selectedTypeId: Array<String>
    /**
     * The view model is created on first use, so no request is built before the first call that
     * needs it.
     */
    private val vm: GoodsCenterModel by lazy { createViewModel(GoodsCenterModel::class.java) }
    var lsType: ArrayList<GoodsTypeBean> = arrayListOf()
    var lsGoods: ArrayList<GoodsBean.GoodsData> = arrayListOf()
    /**
     * lsGoodsCk holds the goods checked in batch mode; its ids feed the batch up and down buttons.
     */
    private val lsGoodsCk: ArrayList<GoodsBean.GoodsData> = arrayListOf() //已选中的商品
    override fun getLayoutId() = R.layout.fragment_goods_main

    /**
     * Wires every control, attaches the adapters and layout managers, then starts the first
     * category load with isFirstIn set.
     */
    override fun initOnCreateView(view: View) {
        rootView = view

        // The search button toggles the search bar by its current visibility; showing it does not
        // query on its own.
        rootView.findViewById<LinearLayout>(R.id.layout_search_btn)!!.setOnClickListener {
            val layout = rootView.findViewById<LinearLayout>(R.id.search_part)!!
            if (layout.visibility == View.VISIBLE) {
                hideSearchLayout()
            } else {
                showSearchLayout()
            }
        }
        // Runs a page-1 goods query with the current search text and the current filters.
        rootView.findViewById<TextView>(R.id.search)!!.setOnClickListener {
            getGoodsByType(isRefresh = true)
        }
        rootView.findViewById<TextView>(R.id.cancel_search)!!.setOnClickListener {
            // Clearing the text first means later queries send a null keyword; hiding the bar does
            // not re-query, so the grid keeps its last filtered result until the next load.
            rootView.findViewById<EditText>(R.id.et_search)!!.setText("");
            hideSearchLayout()
        }


        // The adapters receive the same lsType and lsGoods instances that this class clears and
        // refills, which is why each refill is followed by notifyDataSetChanged.
        typeAdapter = GoodsTypeAdapter(activity, lsType)
        typeAdapter.setAdapterClick(this)
        goodsAdapter = GoodsAdapter(activity, lsGoods)
        goodsAdapter.setAdapterClick(this)

        // Each channel button sets a matching channel and sale type pair, for example rbtn_meituan
        // gives channel 1 and saleType 0 and rbtn_miniweb_out gives 3 and 2; categories are then
        // re-fetched because they are requested per channel and sale type.
        rootView.findViewById<RadioGroup>(R.id.group_channel)!!.setOnCheckedChangeListener { _, id ->
            when (id) {

                R.id.rbtn_miniweb_tang -> {  //小程序（堂食）
                    channel = saleArray[0]
                    saleType = typeArray[0]
                }
                R.id.rbtn_miniweb_out -> {  //小程序（外卖）
                    channel = saleArray[1]
                    saleType = typeArray[1]
                }
                R.id.rbtn_meituan -> { //美团
                    channel = saleArray[2]
                    saleType = typeArray[2]
                }
                R.id.rbtn_eleme -> {  //饿了么
                    channel = saleArray[3]
                    saleType = typeArray[3]
                }
                R.id.rbtn_miniweb_self -> {  //小程序（自提）
                    channel = saleArray[4]
                    saleType = typeArray[4]
                }
                R.id.rbtn_pos -> { //POS
                    channel = saleArray[6]
                    saleType = typeArray[5]
                }
            }
            getType()
        }
        // A goods-type change goes through getType, not straight to the goods query, so the
        // category list is reloaded as well.
        rootView.findViewById<RadioGroup>(R.id.group_type)!!.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbtn_type_all -> {
                    goodsType = goodsTypeArray[0]
                }
                R.id.rbtn_type_nomal -> {
                    goodsType = goodsTypeArray[1]
                }
                R.id.rbtn_type_spec -> {
                    goodsType = goodsTypeArray[2]
                }
                R.id.rbtn_type_setmeal -> {
                    goodsType = goodsTypeArray[3]
                }
            }
            getType()
        }

        // Status buttons map by index into statusArray: all gives null, up gives 10, rbtn_empty
        // gives 0 and down gives 20.
        rootView.findViewById<RadioGroup>(R.id.group_status)!!.setOnCheckedChangeListener { _, id ->
            when (id) {

                R.id.rbtn_status_all -> {
                    status = statusArray[0]
                }
                R.id.rbtn_status_up -> {
                    status = statusArray[1]
                }
                R.id.rbtn_empty -> {
                    status = statusArray[2]
                }
                R.id.rbtn_status_down -> {
                    status = statusArray[3]
                }
            }
            getType()
        }
        //批量操作
        rootView.findViewById<TextView>(R.id.tv_batch)!!.setOnClickListener {
            // Entering batch mode only changes the views; the checked list keeps whatever it held.
            isBatch = true
            changeBatchStatus(true)
        }
        rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.setOnClickListener {
            isBatch = false
            changeBatchStatus(false)
        }
        // The click listener reads isChecked after the click, so it receives the new state.
        rootView.findViewById<CheckBox>(R.id.ck_all)!!.setOnClickListener {
            checkAllGoods((it as CheckBox).isChecked)
        }
        // Sends the ids of all checked goods; an empty selection stops in upGoods with a toast.
        rootView.findViewById<TextView>(R.id.tv_batch_up)!!.setOnClickListener {
            upGoods(getCkGoodsIdLs())
        }
        rootView.findViewById<TextView>(R.id.tv_batch_down)!!.setOnClickListener {
            downGoods(getCkGoodsIdLs())
        }

        // The refresh layout drives onRefresh and onLoadMore through this fragment's listener
        // interfaces.
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
            .setRefreshHeader(MaterialHeader(activity))
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setOnRefreshListener(this)
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setOnLoadMoreListener(this)
        rootView.findViewById<RecyclerView>(R.id.recyclerview_type)!!.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rootView.findViewById<RecyclerView>(R.id.recyclerview_type)!!.adapter = typeAdapter
        // With three columns, a page of 18 goods fills six rows.
        rootView.findViewById<RecyclerView>(R.id.recyclerview_goods)!!.layoutManager =
            GridLayoutManager(activity, 3)
        rootView.findViewById<RecyclerView>(R.id.recyclerview_goods)!!.adapter = goodsAdapter
        // isFirstIn makes the first successful category load fill allTypeId, which chooseType(-1)
        // needs.
        getType(isFirstIn = true)
    }

    private fun showSearchLayout() {
        rootView.findViewById<LinearLayout>(R.id.search_part)!!.visibility = View.VISIBLE
    }

    private fun hideSearchLayout() {
        rootView.findViewById<LinearLayout>(R.id.search_part)!!.visibility = View.GONE
    }

    //改变批量操作状态
    private fun changeBatchStatus(is_open: Boolean) {
        // Shows either the batch button or the cancel button and the bottom bar, and switches the
        // adapter's checkbox mode to match; the checked list itself is not cleared here.
        isBatch = is_open
        if (is_open) {
            rootView.findViewById<TextView>(R.id.tv_batch)!!.visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.layout_batch_bottom)!!.visibility = View.VISIBLE
            goodsAdapter.changeCheckStatus(true)
        } else if (!is_open) {
            rootView.findViewById<TextView>(R.id.tv_batch)!!.visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.layout_batch_bottom)!!.visibility = View.GONE
            goodsAdapter.changeCheckStatus(false)
        }
    }


    private fun getCkGoodsIdLs(): Array<String> {
        // Copies the checked goods' ids in selection order; with nothing checked the array is
        // empty, which the up and down calls reject.
        val arr = Array(lsGoodsCk.size) { "" }
        lsGoodsCk.forEachIndexed { index, goodsData ->
            arr[index] = goodsData.id
        }
        return arr
    }

    /**
     * show controls only the progress dialog; pull-to-refresh passes false because the refresh
     * header already shows progress.
     */
    private fun getType(show: Boolean = true, isFirstIn: Boolean = false) {
        vm.getGoodsType(channel, saleType)
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (show) hideProgress()
                        // A success is expected to carry a category list; the !! throws if the
                        // payload or its list is null.
                        if (it.data?.data!!.isNotEmpty()) {
                            lsType.clear()
                            lsType.addAll(it.data?.data!!)
                            // The first load fills allTypeId. chooseType(-1) reads it, so it has
                            // to be set before any category tap; answered after a tap, it keeps the tapped category.
                            if (isFirstIn && mSelectTypeId == null) {
                                allTypeId = Array(lsType.size) { "" }
                                lsType.forEachIndexed { index, goodsTypeBean ->
                                    allTypeId[index] = goodsTypeBean.frontCategoryId
                                }
                                selectedTypeId = allTypeId
                            } else {
                                // With no category tapped, the filter covers every category just
                                // loaded, and allTypeId is rebuilt to match the new list.
                                if (mSelectTypeId == null) {
                                    allTypeId = Array(lsType.size) { "" }
                                    lsType.forEachIndexed { index, goodsTypeBean ->
                                        allTypeId[index] = goodsTypeBean.frontCategoryId
                                    }
                                    selectedTypeId = allTypeId
                                } else {
                                    // With a category tapped earlier, only that id is kept, even
                                    // if the new list for this channel no longer contains it.
                                    selectedTypeId = Array(1) { "" }
                                    selectedTypeId[0] = mSelectTypeId ?: lsType[0].frontCategoryId
                                }
                            }
                            // The goods query runs only after selectedTypeId is set for this
                            // category list, which meets getGoodsByType's precondition.
                            typeAdapter.notifyDataSetChanged()
                            getGoodsByType(isRefresh = true)
                        } else {
                            //无数据
                            rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
                                .finishRefresh()
                            rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
                                .finishLoadMore()
                            lsType.clear()
                            lsGoods.clear()
                            typeAdapter.notifyDataSetChanged()
                            goodsAdapter.notifyDataSetChanged()
                        }

                    }
                    // On failure, the lists keep their previous contents and only the spinners
                    // stop.
                    Status.ERROR -> {
                        if (show) hideProgress()
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
                            .finishLoadMore()
                        QToastUtils.showShort(it.message)
                    }
                    Status.LOADING -> {
                        if (show) showProgress()
                    }
                }
            }
    }

    private var lastQuery = 0 // only the newest query's answer fills the list

    /**
     * isRefresh chooses between replacing the list from page 1 and appending the next page; isShow
     * controls only the progress dialog.
     */
    private fun getGoodsByType(isRefresh: Boolean, isShow: Boolean = true) {
        // Each call takes a new number; a later call, for example from a filter tap while an older
        // page is still loading, makes the older answer stale.
        val query = ++lastQuery
        if (isRefresh) {
            pageNo = 1
        }
        // An empty search box sends null, so the query is not narrowed by name.
        val content: String? =
            if (rootView.findViewById<EditText>(R.id.et_search)!!.text.isEmpty()) null else rootView.findViewById<EditText>(
                R.id.et_search
            )!!.text.toString()
        // All current filters go with each page request, so a filter change between pages mixes
        // filters unless a page-1 refresh follows.
        vm.getGoodsByName(
            content, selectedTypeId,
            goodsType, pageNo, pageSize, channel, saleType, status
        )
            .observe(this) {
                when (it.status) {

                    Status.SUCCESS -> {

                        if (isShow) hideProgress()
                        // The spinners are stopped before the staleness check so that a stale
                        // answer still ends the pull or load-more gesture.
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishLoadMore()
                        if (query != lastQuery) return@observe
                        // A refresh clears the list even when the new page is empty; on load-more,
                        // an empty page shows the "no more data" toast and leaves pageNo
                        // unchanged.
                        if (isRefresh) {
                            lsGoods.clear()
                        } else {
                            if (it.data?.data!!.isEmpty()) {
                                QToastUtils.showShort("没有更多数据了")
                                return@observe
                            }
                        }
                        // Example: a refresh requests page 1 and sets pageNo to 2; load-more then
                        // requests page 2 and, if it returns goods, sets pageNo to 3.
                        pageNo++


                        it.data?.data?.let { data ->
                            lsGoods.addAll(data)
                        }
                        goodsAdapter.notifyDataSetChanged()
                        // Every applied page empties the checked list, so a selection does not
                        // carry over a reload or a load-more, and the counter drops to 0.
                        lsGoodsCk.clear()
                        refreshCheckNum()


                    }
                    Status.ERROR -> {
                        if (isShow) hideProgress()
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!
                            .finishLoadMore()
                        QToastUtils.showShort(it.message)
                    }
                    Status.LOADING -> {
                        if (isShow) showProgress()
                    }
                }
            }
    }

    /**
     * Rechecks POS availability and reloads categories, which in turn reloads goods page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getCategoryList()
        getType(show = false)
    }

    /**
     * Requests the page in pageNo with the current filters and appends it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getGoodsByType(false)
    }

    /**
     * Shows the POS button only when isGoodsPosChannel() allows it, then checks the matching
     * channel button, which fires the channel listener and so a category reload.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        val isGoodsPosChannel = isGoodsPosChannel()
        rootView.findViewById<RadioButton>(R.id.rbtn_pos)!!.isVisible = isGoodsPosChannel
        view!!.findViewById<RadioGroup>(R.id.group_channel)!!
            .check(if (isGoodsPosChannel) R.id.rbtn_pos else R.id.rbtn_miniweb_tang)
    }


    override fun chooseType(posi: Int) {
        // mSelectedTypePosition is only stored here.
        mSelectedTypePosition = posi
        // Position -1 means all categories and needs allTypeId from an earlier full load; any
        // other position narrows the filter to that one category id.
        if (posi == -1) {
            mSelectTypeId = null
            selectedTypeId = allTypeId
        } else {
            mSelectTypeId = lsType[posi].frontCategoryId
            selectedTypeId = arrayOf(lsType[posi].frontCategoryId)
        }
        getGoodsByType(isRefresh = true)
    }

    //商品上下架
    override fun upOrDown(posi: Int, isUp: Boolean) {
        // Wraps the single goods id in an array so one item uses the same request as the batch
        // buttons.
        if (isUp) {
            upGoods(arrayOf(lsGoods[posi].id))
        } else {
            downGoods(arrayOf(lsGoods[posi].id))
        }
    }

    //取消选品
    override fun cancelGoods(posi: Int) {
        // Removes only the first checked entry whose id matches the goods at posi, then updates
        // the counter.
        val mData = lsGoodsCk.iterator()
        while (mData.hasNext()) {
            val data = mData.next()
            if (lsGoods[posi].id == data.id) {
                mData.remove()
                break
            }
        }
        refreshCheckNum()
    }

    override fun chooseGoods(posi: Int) {
        // Adds without a duplicate check, so the adapter must call this once per check.
        lsGoodsCk.add(lsGoods[posi])
        refreshCheckNum()
    }

    //全选
    private fun checkAllGoods(is_check_all: Boolean) {
        // Goods already marked isCheck are skipped, since they are already in the checked list;
        // unchecking clears the whole list.
        if (is_check_all) { //全选
            lsGoods.forEach {
                if (!it.isCheck) lsGoodsCk.add(it)
            }
        } else if (!is_check_all) {

            lsGoodsCk.clear()
        }
        // The adapter's own check marks are updated after the list, and refreshCheckNum then reads
        // the adapter's checked list.
        goodsAdapter.checkAll(is_check_all)

        refreshCheckNum()
    }

    private fun refreshCheckNum() {
        // Shows the number of checked goods.
        rootView.findViewById<TextView>(R.id.tv_ck_num)!!.text = lsGoodsCk.size.toString()

        //判断全选按钮状态
        if (lsGoodsCk.size == 0) {
            rootView.findViewById<CheckBox>(R.id.ck_all)!!.isChecked = false
        } else {
            // The select-all box is ticked only when the adapter's checked list is as long as
            // lsGoods, for example 18 of 18; with 0 checked it is always unticked.
            rootView.findViewById<CheckBox>(R.id.ck_all)!!.isChecked =
                goodsAdapter.getCkGoodsLs()!!.size == lsGoods.size
        }

    }

    override fun editGoods(posi: Int) {
        // Only the goods id is passed; the dialog opens after the detail request succeeds.
        getGoodsDetail(lsGoods[posi].id) // 获取商品详情
    }

    //商品上架
    private fun upGoods(idArr: Array<String>) {
        // An empty id array shows a toast and sends no request.
        if (idArr.isEmpty()) {
            QToastUtils.showShort("请选择商品")
            return
        }
        vm.upGoods(idArr).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // Batch mode is left only after success, so after a failure the selection and
                    // bar stay up for another try.
                    if (isBatch) changeBatchStatus(false)
                    getGoodsByType(isRefresh = true)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> showProgress()
            }
        }
    }

    //商品下架
    private fun downGoods(idArr: Array<String>) {
        // Mirrors upGoods with the delist request, with the same empty check and the same reload
        // on success.
        if (idArr.isEmpty()) {
            QToastUtils.showShort("请选择商品")
            return
        }
        vm.downGoods(idArr).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    if (isBatch) changeBatchStatus(false)
                    getGoodsByType(isRefresh = true)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> showProgress()
            }
        }
    }


    //获取商品详情
    private fun getGoodsDetail(goodsId: String) {
        // Loads the full goods detail before any edit dialog opens.
        vm.getGoodsDetail(goodsId).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // isMultiSpec == 1 opens the multi-spec dialog; any other value, including a
                    // missing payload, takes the single-goods path, where the !! throws if the
                    // payload is null.
                    if (it.data?.data?.isMultiSpec == 1) {
                        showSpecGoodsDialog(it.data!!.data!!)
                    } else {
                        showGoodsDialog(it.data!!.data!!)
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }


    /**
     * Each dialog field is reassigned every time its dialog is shown, and the callbacks below
     * reach the current one through these fields.
     */
    lateinit var goodsDialog: EditGoodsDialog
    lateinit var specDialog: EditSpecGoodsDialog

    /**
     * The multi-spec callbacks pass the dialog's row position through, so the dialog can refresh
     * that SKU row.
     */
    private fun showSpecGoodsDialog(goodsDetailBean: GoodsDetailBean) {
        specDialog = EditSpecGoodsDialog(activity, goodsDetailBean, object : EditSpecGoodsDialog.ClickCallBack {
            override fun emptyGoods_(id: String, posi: Int) {
                emptyGoods(id, true, posi)
            }

            override fun cancelEmptyGoods_(id: String, posi: Int) {
                cancelEmptyGoods(id, true, posi)
            }

            override fun saveEditGoods(goodsDetai: GoodsDetailBean) {
                saveEditData(goodsDetai, true)
            }

        })
        specDialog.show()
    }

    private fun showGoodsDialog(goodsDetailBean: GoodsDetailBean) {
        goodsDialog =
            EditGoodsDialog(activity, goodsDetailBean, object : EditGoodsDialog.ClickCallBack {
                override fun emptyGoods_(id: String, posi: Int) {
                    // The single-goods dialog has one SKU, so its position is ignored and -1 is
                    // passed.
                    emptyGoods(id, false, -1)
                }

                override fun cancelEmptyGoods_(id: String, posi: Int) {
                    cancelEmptyGoods(id, false, -1)
                }

                override fun saveEditGoods(goodsDetai: GoodsDetailBean) {
                    saveEditData(goodsDetai, false)
                }

            })
        goodsDialog.show()
    }


    /**
     * isSpecDialog picks which dialog to refresh, and that dialog must have been shown for its
     * lateinit field to be set.
     */
    private fun emptyGoods(goodsId: String, isSpecDialog: Boolean, posi: Int) {
        vm.emptyGoods(arrayOf(goodsId)).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    if (isSpecDialog) {
                        specDialog.refreshData(true, posi)
                    } else {
                        goodsDialog.refreshData(true)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Mirrors emptyGoods, refreshing the dialog with false so the item is shown as back in stock.
     */
    private fun cancelEmptyGoods(goodsId: String, isSpecDialog: Boolean, posi: Int) {
        vm.cancelEmptyGoods(arrayOf(goodsId)).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    if (isSpecDialog) {
                        specDialog.refreshData(false, posi)
                    } else {
                        goodsDialog.refreshData(false)
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    private fun saveEditData(goodsDetailBean: GoodsDetailBean, isSpecGoods: Boolean) {
        // Builds the edit payload from the dialog's edited detail: the goods id, its recommend
        // value and one entry per SKU.
        val goodsUpdata = EditGoodsUpData()
        goodsUpdata.itemId = goodsDetailBean.id
        goodsUpdata.recommendValue = goodsDetailBean.isRecommended
        val upDatas = arrayListOf<EditGoodsUpData.UpData>()
        // Multi-spec goods send every SKU, and an inventory that StringUtil.isNotNull rejects is
        // sent as "0".
        if (goodsDetailBean.isMultiSpec == 1) {
            val childLs = java.util.ArrayList<EditGoodsUpData.UpData>()
            for (entity in goodsDetailBean.goodsSkuList) {
                val upData = EditGoodsUpData().UpData()
                upData.id = entity.itemSkuId
                when (StringUtil.isNotNull(entity.inventory)) {
                    true -> {
                        upData.inventory = entity.inventory
                    }
                    else -> {
                        upData.inventory = "0"
                    }
                }

                // Concatenating with an empty string turns the numeric price into the string the
                // payload field holds.
                upData.salePrice = "" + entity.salePrice
                childLs.add(upData)
            }
            upDatas.addAll(childLs)
        } else {
            // Single goods send only the first SKU, with inventory as is; an empty SKU list throws
            // here.
            val upData = EditGoodsUpData().UpData()
            upData.id = goodsDetailBean.goodsSkuList[0].itemSkuId
            upData.salePrice = goodsDetailBean.goodsSkuList[0].salePrice.toString() + ""
            upData.inventory = goodsDetailBean.goodsSkuList[0].inventory
            upDatas.add(upData)
        }

        goodsUpdata.goodsSkuList = upDatas

        // The payload is serialised with Gson and sent as a JSON request body.
        val gson = Gson()
        val jsonMap = gson.toJson(goodsUpdata)
        val requestBody = jsonMap.toRequestBody("application/json".toMediaTypeOrNull())
        vm.editGoods(requestBody).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("保存成功")
                    // isSpecGoods chooses which dialog to close, and the grid then reloads from
                    // page 1 to show the saved values.
                    if (isSpecGoods) {
                        specDialog.dismiss()
                    } else {
                        goodsDialog.dismiss()
                    }
                    getGoodsByType(isRefresh = true)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }
//end 修改商品逻辑

    //获取分类列表
    private fun getCategoryList() {
        // Only the success status is used; the result data itself is not read, and the call serves
        // to recheck POS availability during a refresh.
        vm.obtainCashierGoodGroups().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    //如果门店功能有POS功能，则显示POS
                    val isGoodsPosChannel = isGoodsPosChannel()
                    rootView.findViewById<RadioButton>(R.id.rbtn_pos)!!.isVisible =
                        isGoodsPosChannel
                    //当前为POS但门店无POS功能时，切换到小程序（堂食）
                    if (
                        channel == saleArray[6] &&
                        saleType == typeArray[5] &&
                        !isGoodsPosChannel
                    ) {
                        // When POS is selected but no longer allowed, the dine-in button is
                        // checked; this fires the channel listener, which sets the same pair and
                        // reloads categories, and the direct query below is then kept only if it
                        // is the newest.
                        view!!.findViewById<RadioGroup>(R.id.group_channel)!!
                            .check(R.id.rbtn_miniweb_tang)
                        channel = saleArray[0]
                        saleType = typeArray[0]

                        // isShow is false because the refresh header already shows progress.
                        getGoodsByType(isRefresh = true, isShow = false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Radio buttons map to these codes by array index, so the order of each array must follow the
     * order of the cases in initOnCreateView.
     */
    companion object {

        /**
         * 售卖渠道
         */
        private const val SALE_CHANNEL_MINI_WEB = 3//小程序
        private const val SALE_CHANNEL_MEITUAN_WAIMAI = 1//美团外卖
        private const val SALE_CHANNEL_ELEME_WAIMAI = 2  //饿了么外卖
        private const val SALE_CHANNEL_POS = 4           //POS


        /**
         * 售卖方式
         */
        private const val SALE_TYPE_ALL = 0//全部
        private const val SALE_TYPE_TANG = 1//堂食
        private const val SALE_TYPE_OUT = 2//外带
        private const val SALE_TYPE_SELF = 4//自提

        /**
         * Channel per button index: 0 dine-in, 1 takeout and 4 self-pickup use 3, index 2 is 1,
         * index 3 is 2 and POS uses index 6 with 4.
         */
        private val saleArray = arrayOf(
            SALE_CHANNEL_MINI_WEB,
            SALE_CHANNEL_MINI_WEB,
            SALE_CHANNEL_MEITUAN_WAIMAI,
            SALE_CHANNEL_ELEME_WAIMAI,
            SALE_CHANNEL_MINI_WEB,
            SALE_CHANNEL_MINI_WEB,
            SALE_CHANNEL_POS

        )

        /**
         * Sale type per button index: dine-in 1, takeout 2, self-pickup 4, and 0 for rbtn_meituan,
         * rbtn_eleme and POS at index 5.
         */
        private val typeArray = arrayOf(SALE_TYPE_TANG, SALE_TYPE_OUT, SALE_TYPE_ALL, SALE_TYPE_ALL, SALE_TYPE_SELF, SALE_TYPE_ALL)

        /**
         * 商品是否上架(10上架 20下架，传空为全部)
         */
        private val STATUS_ALL = null
        /**
         * Listed goods are 10 and delisted goods are 20; null asks for all, and 0 is the sold-out
         * filter.
         */
        private const val STATUS_UP = 10
        private const val STATUS_DOWN = 20
        private const val STATUS_EMPTY = 0  //自定义的售罄状态

        /**
         * The order all, up, sold out, down follows the status buttons, so rbtn_empty at index 2
         * maps to 0.
         */
        private val statusArray = arrayOf(STATUS_ALL, STATUS_UP, STATUS_EMPTY, STATUS_DOWN)

        //商品类型
        private const val TYPE_NORMAL = 1
        private const val TYPE_SETMEAL = 3
        /**
         * Each entry is the set of goods type codes sent for one type button; the first entry
         * sends both 1 and 3.
         */
        private val goodsTypeArray = arrayOf(
            intArrayOf(TYPE_NORMAL, TYPE_SETMEAL),
            intArrayOf(TYPE_NORMAL),
            intArrayOf(TYPE_SETMEAL),
            intArrayOf(TYPE_SETMEAL)
        )
    }


}

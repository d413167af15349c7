/*
 * Shows a paged list of goods for one sale type and channel, and lets the user put items up or
 * down, mark their first SKU empty or undo that, one row at a time or in batch, and edit a row in
 * a side drawer. A radio group sets saleType and mSelectChannel, and each change reloads page one
 * through getData, which observes the view model's LiveData and fills lsFeeding, the list the
 * adapter shows. Row events come back through the FeedingAdapter.AdapterClick methods. In batch
 * mode the chosen rows sit in lsFeeding_ck, and refreshCheckNum copies its size into the count
 * label and the select-all box. A server action that succeeds either patches one row in place or
 * ends batch mode and reloads.
 */
package com.quanelin.android.qmshopassistant.goodscenter.feeding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.goodscenter.feeding.adapter.FeedingAdapter
import com.quanelin.android.qmshopassistant.goodscenter.goods.api.GoodsCenterModel
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsBean
import com.quanelin.android.qmshopassistant.goodscenter.goods.bean.GoodsEntity
import com.quanelin.android.qmshopassistant.tools.isGoodsPosChannel
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Serves as its own refresh, load-more and adapter callback, so SmartRefreshLayout and
 * FeedingAdapter call straight back into the overrides below.
 */
class FeedingMainFragment : BaseFragment(),OnRefreshListener,OnLoadMoreListener, FeedingAdapter.AdapterClick {

    private lateinit var rootView:View

    /**
     * Sale type codes sent as the saleType argument of getFeedingLs; the radio handler picks one
     * of these three.
     */
    private val SALE_TYPE_POS=0
    private val SALE_TYPE_TANG=1
    private val SALE_TYPE_OUT=2

    /**
     * Channel codes sent with the sale type: both rbtn_pos buttons map to CHANNEL_POS, and the
     * three miniweb buttons map to CHANNEL_MINI_PROGRAM.
     */
    private val CHANNEL_MINI_PROGRAM=3
    private val CHANNEL_POS=4 //固定POS

    /**
     * Current filter. getData reads both values when it sends a request and compares them again
     * when the answer arrives.
     */
    private var saleType=SALE_TYPE_POS
    private var mSelectChannel = CHANNEL_POS


    private lateinit var adapter: FeedingAdapter

    /**
     * True while the batch checkboxes and bottom bar are shown; changeBatchStatus sets it again
     * from its argument.
     */
    private var isBatch=false

    /**
     * Raised only while refreshCheckNum writes ck_all.isChecked.
     */
    private var isSyncingCkAll=false

    /**
     * The same list object is handed to FeedingAdapter, so adding to it or clearing it changes
     * what the adapter shows once notified; row positions from adapter callbacks index into it.
     */
    private val lsFeeding = ArrayList<GoodsBean.GoodsData>()
    /**
     * Rows chosen in batch mode, holding the same GoodsData objects as lsFeeding; getCkGoodsIdLs
     * turns it into the id array for batch up and down.
     */
    private val lsFeeding_ck = ArrayList<GoodsBean.GoodsData>()

    /**
     * Next page to request. getData sets it to 1 on refresh and to the requested page plus one
     * after a page is added, so after page 1 loads it is 2.
     */
    var pageNo=1
    val pageSize = 20

    /**
     * Created on first use, which is the getData call at the end of initOnCreateView.
     */
    private val vm by lazy {
        createViewModel(GoodsCenterModel::class.java)
    }

    /**
     * Builds the adapter over lsFeeding and wires every listener before the first load; the radio
     * listener and getData both use adapter, so they rely on this having run first.
     */
    override fun initOnCreateView(view: View) {
        rootView = view
        // Any checked change, including the check made in code in onLazyInitView, switches the
        // filter and reloads from page one. rbtn_miniweb_self keeps SALE_TYPE_POS but uses the
        // mini-program channel. An id not listed leaves the filter as it was but still reloads.
        rootView.findViewById<RadioGroup>(R.id.group_channel)!!.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rbtn_pos, R.id.rbtn_pos1->{
                    saleType = SALE_TYPE_POS
                    mSelectChannel = CHANNEL_POS
                }
                R.id.rbtn_miniweb_tang->{
                    saleType = SALE_TYPE_TANG
                    mSelectChannel = CHANNEL_MINI_PROGRAM
                }
                R.id.rbtn_miniweb_out->{
                    saleType = SALE_TYPE_OUT
                    mSelectChannel = CHANNEL_MINI_PROGRAM
                }
                R.id.rbtn_miniweb_self->{
                    saleType = SALE_TYPE_POS
                    mSelectChannel = CHANNEL_MINI_PROGRAM
                }
            }
            getData(true)
        }
        // Entering and leaving batch mode changes only visibility and the adapter's checkboxes;
        // the selection is cleared on leaving.
        rootView.findViewById<TextView>(R.id.tv_batch)!!.setOnClickListener {
            isBatch=true
            this.changeBatchStatus(isBatch)
        }
        rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.setOnClickListener {
            isBatch=false
            this.changeBatchStatus(isBatch)
        }
        // This also fires when refreshCheckNum sets isChecked in code and the value changes;
        // those changes are skipped so only a user toggle selects or clears all rows.
        rootView.findViewById<CheckBox>(R.id.ck_all)!!.setOnCheckedChangeListener{buttonView, isChecked ->
            if(!isSyncingCkAll) this.checkAllGoods(isChecked)
        }
        // Batch actions pass posi -1, so downGoodsArray and upGoodsArray end batch mode and reload
        // rather than patch one row, even when only one item is checked.
        rootView.findViewById<TextView>(R.id.tv_batch_up)!!.setOnClickListener {
            this.upGoodsArray(this.getCkGoodsIdLs(),-1)
        }
        rootView.findViewById<TextView>(R.id.tv_batch_down)!!.setOnClickListener {
            this.downGoodsArray(this.getCkGoodsIdLs(),-1)
        }
        // A pull-down calls onRefresh and a pull-up calls onLoadMore; both go into getData.
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setRefreshHeader(
            MaterialHeader(activity)
        )
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setOnRefreshListener(this)
        rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setOnLoadMoreListener(this)
        rootView.findViewById<RecyclerView>(R.id.recyclerview)!!.let {
            it.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
            adapter = FeedingAdapter(activity,lsFeeding)
            adapter.setAdapterClick(this)
            it.adapter = adapter
        }
        // Loads with the default POS filter. The group check in onLazyInitView can then trigger
        // another reload with the chosen filter.
        this.getData(isRefresh = true)
    }

    /**
     * Shows and preselects rbtn_pos1 only when isGoodsPosChannel is true, otherwise preselects
     * rbtn_miniweb_tang. It then locks the drawer closed and adds a FeedingEditSlideView, one
     * third of the screen wide, as the first child of rightDrawer, which editFeeding later fetches
     * with getChildAt(0).
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        val channelPos = isGoodsPosChannel()
        rootView.findViewById<RadioButton>(R.id.rbtn_pos1)!!.visibility = if (channelPos) View.VISIBLE else View.GONE

        rootView.findViewById<RadioGroup>(R.id.group_channel)!!.check(if(channelPos)R.id.rbtn_pos1 else R.id.rbtn_miniweb_tang)
        rootView.findViewById<DrawerLayout>(R.id.drawer)!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val linearLayout= rootView.findViewById<LinearLayout>(R.id.rightDrawer)!!
        val layoutParams = FrameLayout.LayoutParams(
            requireActivity().getScreenWidth() / 3,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        linearLayout.addView(FeedingEditSlideView(requireActivity()), layoutParams)

        rootView.findViewById<DrawerLayout>(R.id.drawer)!!.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // A clickable drawer view consumes touches, so taps on the open drawer do not
                // reach the list beneath.
                drawerView.isClickable = true
            }

            // Locks the drawer again after every close, so a swipe cannot open it; only openDrawer
            // unlocks it.
            override fun onDrawerClosed(drawerView: View) {
                rootView.findViewById<DrawerLayout>(R.id.drawer)!!.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * 开始编辑
     */
    private fun openDrawer() {
        // Unlocked while editing so the user can also swipe it shut; onDrawerClosed restores the
        // lock.
        rootView.findViewById<DrawerLayout>(R.id.drawer)!!.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED
        )
        rootView.findViewById<DrawerLayout>(R.id.drawer)!!.openDrawer(Gravity.END)
    }

    /**
     * 结束编辑，关闭抽屉
     */
    private fun closeDrawer() {
        // Once closed, the drawer listener locks it again.
        rootView.findViewById<DrawerLayout>(R.id.drawer)!!.closeDrawer(Gravity.END)
    }

    /**
     * Leaving clears the selection before refreshCheckNum, so the count shows 0 and ck_all is
     * unticked. Entering keeps whatever selection is already held.
     */
    private fun changeBatchStatus(is_open:Boolean){
        isBatch=is_open
        if(is_open==false){
            lsFeeding_ck.clear()
            refreshCheckNum()
            rootView.findViewById<TextView>(R.id.tv_batch)!!.visibility=View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.visibility=View.GONE
            rootView.findViewById<LinearLayout>(R.id.layout_batch_bottom)!!.visibility=View.GONE
            adapter.changeCheckStatus(false)

        }else if (is_open==true){
            rootView.findViewById<TextView>(R.id.tv_batch)!!.visibility=View.GONE
            rootView.findViewById<TextView>(R.id.tv_batch_cancel)!!.visibility=View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.layout_batch_bottom)!!.visibility=View.VISIBLE
            adapter.changeCheckStatus(true)
        }

    }

    /**
     * Collects the id of each checked row in selection order. With nothing selected, the result is
     * an empty array, and the batch buttons still send it.
     */
    private fun getCkGoodsIdLs():Array<String>{
        val temp_ls = java.util.ArrayList<String>()
        lsFeeding_ck.forEach {
            temp_ls.add(it.id)
        }
        return temp_ls.toTypedArray()
    }

    /**
     * Select-all adds only rows whose isCheck is false, so rows already marked checked are not
     * added again. The adapter is then told to apply the same state to its rows.
     */
    private fun checkAllGoods(is_check_all:Boolean){
        if(is_check_all==true){
            //全选
            lsFeeding.forEach {
                if(it.isCheck==false){
                    lsFeeding_ck.add(it)
                }
            }
        }else if (is_check_all==false){
            //全取消
            lsFeeding_ck.clear()
        }
        adapter.checkAll(is_check_all)
        this.refreshCheckNum()
    }

    /**
     * ck_all is ticked only when the adapter's checked list is as long as lsFeeding. With 20 rows
     * loaded, 20 checked ticks it and 19 leaves it clear. The flag wraps these writes so the
     * ck_all listener ignores them.
     */
    private fun refreshCheckNum(){
        isSyncingCkAll=true
        rootView.findViewById<TextView>(R.id.tv_ck_num)!!.text=lsFeeding_ck.size.toString()
        if(lsFeeding_ck.size==0){
            rootView.findViewById<CheckBox>(R.id.ck_all)!!.isChecked=false
        }else {
            rootView.findViewById<CheckBox>(R.id.ck_all)!!.isChecked=(adapter.getCkGoodsLs()!!.size==lsFeeding.size)
        }
        isSyncingCkAll=false
    }

    /**
     * Keeps the page, sale type and channel of this call before the request, so the observer
     * judges its answer against them. Each call adds its own observer on this fragment's
     * lifecycle.
     */
    private fun getData(isRefresh:Boolean){
        if(isRefresh) pageNo=1
        val reqPageNo = pageNo
        val reqSaleType = saleType
        val reqChannel = mSelectChannel
        vm.getFeedingLs(pageNo,pageSize,saleType,mSelectChannel).observe(this, Observer {
            when(it.status){
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishLoadMore()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS->{
                    hideProgress()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishLoadMore()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishRefresh()
                    rootView.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.finishLoadMore()
                    // If the filter changed while this request was pending, the answer belongs to
                    // the old filter and is dropped, leaving the list and pageNo unchanged.
                    if(reqSaleType!=saleType||reqChannel!=mSelectChannel){
                        return@Observer
                    }
                    // A refresh replaces the list. A load-more that returns an empty page shows a
                    // toast and returns before pageNo is advanced, so the next load-more asks for
                    // the same page.
                    if(isRefresh){
                        lsFeeding.clear()
                        lsFeeding_ck.clear()
                        refreshCheckNum()
                    }else {
                        val tempData = it.data?.data?:null
                        if (tempData!!.data.size==0){
                            QToastUtils.showShort("没有更多数据了")
                            return@Observer
                        }
                    }
                    // Advances from the page this request asked for, so a refresh of page 1 sets
                    // pageNo to 2.
                    pageNo = reqPageNo + 1
                    lsFeeding.addAll(it.data?.data!!.data)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Pull-down reload of page one, which also clears the batch selection on success.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.getData(isRefresh = true)
    }

    /**
     * Asks for pageNo, which the last successful load set to the page after it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.getData(isRefresh = false)
    }

    /**
     * posi is the adapter position. It picks the id and, after success, the one row to patch.
     */
    override fun upDownFeeding(posi: Int, isUp: Boolean) {
        if (isUp) {
            upGoodsArray(arrayOf(lsFeeding[posi].id), posi);
        } else {
            downGoodsArray(arrayOf(lsFeeding[posi].id), posi)
        }
    }

    /**
     * Removes only the first selected entry whose id matches row posi, then updates the count and
     * ck_all.
     */
    override fun cancelGoods(posi: Int) {
        val ls = lsFeeding_ck
        val iterator = ls.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (lsFeeding[posi].id == item.id) {
                // 删除元素
                iterator.remove()
                break
            }
        }
        this.refreshCheckNum()
    }

    /**
     * Adds the row object. refreshCheckNum then ticks ck_all once the adapter's checked list
     * covers every loaded row.
     */
    override fun chooseGoods(posi: Int) {
        lsFeeding_ck.add(lsFeeding[posi])
        this.refreshCheckNum()
    }

    /**
     * Opens the drawer and hands the row, view model and host activity to the slide view added in
     * onLazyInitView. Its callback closes the drawer and reloads page one. The cast requires the
     * host to be a BaseViewBindActivity.
     */
    override fun editFeeding(posi: Int) {
        openDrawer()

        val linearLayout=rootView.findViewById<LinearLayout>(R.id.rightDrawer)!!
        val goodSlideView = linearLayout.getChildAt(0) as FeedingEditSlideView
        goodSlideView.changeStock(lsFeeding[posi], vm, activity as BaseViewBindActivity<*>) {
            closeDrawer()
            getData(true)
        }
    }

    /**
     * Sends only the itemSkuId of the row's first SKU, cast to GoodsEntity; the row's other SKUs
     * are not included.
     */
    override fun emptyFeeding(posi: Int, isEmpty: Boolean) {
        if (isEmpty) {
            this.emptyArray(arrayOf((lsFeeding[posi].goodsSkuList[0] as GoodsEntity).itemSkuId),posi)
        } else {
            this.cancelEmptyArray(arrayOf((lsFeeding[posi].goodsSkuList[0] as GoodsEntity).itemSkuId),posi)
        }
    }

    /**
     * With one id and a valid position, success sets that row's status to 20 and redraws only it;
     * any other call leaves batch mode and reloads page one.
     */
    private fun downGoodsArray(arr:Array<String>,posi:Int){
        vm.downGoods(arr).observe(this, Observer {
            when(it.status){
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS->{
                    hideProgress()
                    if(arr.size==1&&posi>=0){
                        lsFeeding[posi].status = 20
                        adapter.notifyItemChanged(posi)
                    }else {
                        changeBatchStatus(false)
                        getData(true)
                    }
                }
            }
        })
    }

    /**
     * Same flow as downGoodsArray, except a single patched row gets status 10.
     */
    private fun upGoodsArray(arr:Array<String>,posi:Int){
        vm.upGoods(arr).observe(this, Observer {
            when(it.status){
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS->{
                    hideProgress()
                    if (arr.size==1&&posi>=0){
                        lsFeeding[posi].status = 10
                        adapter.notifyItemChanged(posi)
                    }else {
                        changeBatchStatus(false)
                        getData(true)
                    }

                }
            }
        })
    }

    /**
     * On success with one id, sets clearStatus to 0 on the first SKU of row posi and redraws that
     * row; with more ids it reloads page one. Unlike up and down, posi is not checked here, so it
     * must be a valid row index.
     */
    private fun emptyArray(arr:Array<String>,posi:Int) {
        vm.emptyGoods(arr).observe(this, Observer {
            when(it.status){
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS->{
                    hideProgress()
                    if (arr.size==1){
                        (lsFeeding[posi].goodsSkuList[0]as GoodsEntity).clearStatus = 0
                        adapter.notifyItemChanged(posi)
                    }else {
                        getData(true)
                    }

                }
            }
        })
    }

    /**
     * Mirror of emptyArray: a single id sets the first SKU's clearStatus to 1, and more ids reload
     * page one.
     */
    private fun cancelEmptyArray(arr:Array<String>,posi:Int){
        vm.cancelEmptyGoods(arr).observe(this, Observer {
            when(it.status){
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS->{
                    hideProgress()
                    if (arr.size ==1 ){
                        (lsFeeding[posi].goodsSkuList[0]as GoodsEntity).clearStatus = 1
                        adapter.notifyItemChanged(posi)
                    }else {
                        getData(true)
                    }

                }
            }
        })
    }

    /**
     * Every view id looked up above with !! must exist in this layout, or that lookup throws.
     */
    override fun getLayoutId(): Int = R.layout.fragment_feeding_main

    companion object{
        const val TAG="FeedingMainFragment"
    }

}

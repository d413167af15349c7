/*
 * Shows a paged list of queued pickup orders, split into today's and not-today's pickups by
 * orderType, and lets staff run per-order actions, scan codes and start one-key batch tasks. Each
 * list load goes through refresh(), which asks OrderManagerVm for page pageInfo.pageNum of the
 * current orderType and then fills the adapter and the tab badges. Single-order actions and scans
 * go through NewOrderManagerModel and refresh the list when they succeed. The batch flow runs
 * preCreateBatchTask, then a confirm pop, then createBatchTask. requestProgress stores taskType
 * and starts the progress query, whose observer in initView draws the bar and cancels the query
 * job once every order is counted. orderType, pageInfo, mQueueType and taskType are shared by
 * these paths, so each path reads whatever the last one left.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData
import com.quanelin.android.qmshopassistant.cashier.ui.ScanNoticeDialog
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.databinding.FragmentQueueListBinding
import com.quanelin.android.qmshopassistant.extension.translationYExit
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.QueuePickUpListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderManagerVm
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.extenstion.sendOrder2
import com.quanelin.android.qmshopassistant.newsocket.bean.OrderPlayBean
import com.quanelin.android.qmshopassistant.newsocket.utils.PrintVoiceUtils
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.event.CloseNotificationCenterPopEvent
import com.quanelin.android.qmshopassistant.ordermeal.event.NotifictionPeddingOrderEvent
import com.quanelin.android.qmshopassistant.tools.MusicPlayUtil
import com.quanelin.android.qmshopassistant.tools.getOpenVoicePlay
import com.quanelin.android.qmshopassistant.tools.getScanMethod
import com.quanelin.android.qmshopassistant.tools.ext.setPaddingExt
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IEventBus and receives NotifictionPeddingOrderEvent in receiveRefresh on the main
 * thread.
 */
class QueuePickUpListFragment : BaseViewBindingFragment<FragmentQueueListBinding>(),
    IEventBus {
    /**
     * Hands the generated binding's inflate to the base class, which exposes the result as
     * mBinding.
     */
    override val mLayoutInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentQueueListBinding
        get() = FragmentQueueListBinding::inflate

    /**
     * Fragment-scoped, so it lives only as long as this list and backs the list queries and
     * changeQueue.
     */
    private val vm by viewModels<OrderManagerVm>()
    /**
     * Activity-scoped, so its state is shared with other fragments of the same activity; it backs
     * the one-key flag and third-party order completion.
     */
    private val mMainScopeVM by activityViewModels<MainScopeVM>()
    /**
     * Fragment-scoped; it owns the progress query job that onDestroyView cancels and serves every
     * order operation, scan and batch call here.
     */
    private val mOrderManagerModel by viewModels<NewOrderManagerModel>()

    /**
     * Created on first access in initView and then reused for every page and tab.
     */
    private val queuePickUpListAdapter by lazy { QueuePickUpListAdapter() }
    /**
     * Also chooses which tab badge refresh updates, so it must match the selected tab before
     * refresh runs.
     */
    private var orderType = 0//0,表示今日取餐订单,1,表示非今日取餐订单
    /**
     * Height of the one-key bar, cached on the first tab click while the bar is visible, because
     * the view may not be measured any earlier.
     */
    private var mHeight = 0
    /**
     * Read by the progress observer: TYPE_TASK_OUT gives the dining-out wording, and any other
     * value gives the finish wording.
     */
    private var taskType: String? = null//CONFIRM_OUT_ALL：一键出餐，FINISH_QUEUE_ALL：一键完成
    /**
     * Copied from every successful list response, stamped onto first-page items and passed to the
     * detail fragment.
     */
    private var mQueueType = 0//详情页需要

    companion object {
        const val TYPE_TASK_OUT = "CONFIRM_OUT_ALL"//一键出餐
        const val TYPE_TASK_FINISH = "FINISH_QUEUE_ALL"//一键完成

        /**
         * Takes no arguments; all state starts from the field defaults.
         */
        @JvmStatic
        fun newInstance(): QueuePickUpListFragment {
            return QueuePickUpListFragment()
        }
    }


    /**
     * Sets up the padding, adapter, click handlers, paging and observers once per view;
     * initListener must run last because it reads mBinding views configured here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equals the status bar height when the bar is visible, else a fixed 20dp.
        if (BarUtils.isStatusBarVisible(requireActivity())) {
            mBinding.root.setPaddingExt(top = BarUtils.getStatusBarHeight())
        } else {
            mBinding.root.setPaddingExt(top = ConvertUtils.dp2px(20f))
        }
        mBinding.viewTop.clipRadiusView(5f)
        // Today's tab starts selected to match the default orderType of 0.
        mBinding.tvTodayPickupMeal.isSelected = true

        // The scan-notice entry stays hidden when getScanMethod returns 0.
        mBinding.tvScanNotice.visibility = if (getScanMethod() == 0) View.GONE else View.VISIBLE

        mBinding.peddingOrderList.setHasFixedSize(true)
        mBinding.peddingOrderList.adapter = queuePickUpListAdapter
        queuePickUpListAdapter.setEmptyView(R.layout.view_empty_shop_cart)
        // Only the text of the shared empty layout is replaced, so the layout itself is reused.
        queuePickUpListAdapter.emptyLayout?.let {
            it.findViewById<TextView>(R.id.tv_empty)?.text =
                getString(R.string.currently_no_pick_up_products)
        }
        // Child clicks route by view: l_content opens the detail, tv_left runs the first operator
        // button, tv_right runs the second.
        queuePickUpListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!(position in 0..queuePickUpListAdapter.data.size)) {
                return@setOnItemChildClickListener
            }
            val item = queuePickUpListAdapter.getItem(position)
            when (view.id) {
                R.id.l_content -> {
                    showFragment(item)
                }
                R.id.tv_left -> {
                    if (item.operatorBtns.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // Dispatch and re-dispatch values go through sendOrder2; every other
                    // first-button value goes through orderOperation.
                    val actionStr=item.operatorBtns.first().operatorBtnValue
                    if (actionStr == OrderOperationActionEm.SENDORDER.action ||
                        actionStr == OrderOperationActionEm.AGAINSENDORDER.action){
                        sendOrder(actionStr, item)
                    } else {
                        operatorData(actionStr, item)
                    }
                }
                R.id.tv_right -> {
                    if (item.operatorBtns.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // getOrNull(1) yields null when only one button exists, and operatorData then
                    // returns without doing anything.
                    operatorData(item.operatorBtns.getOrNull(1)?.operatorBtnValue, item)
                }
            }
        }
        // Pull-to-refresh always goes back to the first page.
        mBinding.refresh.setOnRefreshListener {
            refresh(true)
        }
        // Load-more fires automatically, even when the first page doesn't fill the screen, and
        // loadMore advances the page before fetching.
        with(queuePickUpListAdapter.loadMoreModule) {
            isAutoLoadMore = true
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener { loadMore() }
        }
        // A true notification reloads the current pageNum without resetting it, so the page shown
        // stays where it was.
        vm.mewOrderNotify.observe(this) {
            if (it) {
                refresh()
            }
        }
        // Read once from the current value, so later changes to the one-key flag are not reflected
        // here.
        mBinding.lAllOutMeal.visibility =
            if (mMainScopeVM.getOneKeyBtnObserve().value == true) View.VISIBLE else View.GONE

        //一键出餐进度条
        mOrderManagerModel.queueTaskProgressObservable.observe(this) { pro ->
            LogUtils.d("---requestProgress--->${GsonUtils.toJson(pro)}")
            // Success is the string "true"; any other status only shows the message as a toast.
            if (pro.status == "true") {
                pro.data?.let {
                    mBinding.loadingBar.visibility = View.VISIBLE
                    mBinding.tvProgressDesc.visibility = View.VISIBLE
                    //进度文案
                    val builder = SpanUtils.with(mBinding.tvProgressDesc)
                        .append(getString(R.string.total)).setForegroundColor(
                            setColor(R.color.color_333333)
                        )
                        .append(it.totalCount.toString()).setForegroundColor(
                            setColor(R.color.color_ff2020)
                        )
                        .append("${getString(R.string.bi_order)}，")
                    // Same wording choice as taskType describes; it is reused in both the running
                    // and finished text.
                    val des =
                        getString(if (taskType == TYPE_TASK_OUT) R.string.dining_out else R.string.finish)
                    // Failed orders count as processed. Example: total 10, 6 succeeded and 1
                    // failed gives 7, so the bar reads 70 and 3 remain.
                    val progressData = it.doSuccessCount + it.doErrorCount
                    if (progressData < it.totalCount) {
                        // 更新进度条
                        val progress = calProgress(progressData, it.totalCount)
                        mBinding.loadingBar.progress = progress
                        // Number of orders still unprocessed, shown in red in the running text.
                        val isFinishBatch = (it.totalCount - progressData)
                        builder.append(getString(R.string.have)).setForegroundColor(
                            setColor(R.color.color_333333)
                        ).append("$isFinishBatch").setForegroundColor(
                            setColor(R.color.color_ff2020)
                        )
                            .append("${getString(R.string.orders_are_in_progress)}$des，${getString(R.string.please_wait)}").setForegroundColor(
                                setColor(R.color.color_333333)
                            )
                    } else {
                        // 任务结束后取消定时器
                        mOrderManagerModel.cancelQueryJob()
                        // The bar hides once processed reaches the total, whether or not some
                        // orders failed.
                        mBinding.loadingBar.visibility = View.GONE
                        // With failures, the text shows the failed count and the list is reloaded
                        // from the first page with the spinner on.
                        if (it.doErrorCount > 0) {
                            builder.append(getString(R.string.have)).setForegroundColor(
                                setColor(R.color.color_333333)
                            ).append("${it.doErrorCount}").setForegroundColor(
                                setColor(R.color.color_ff2020)
                            )
                                .append(getString(R.string.food_delivery_order_is_abnormal_please_handle_manually)).setForegroundColor(
                                    setColor(R.color.color_333333)
                                )
                            mBinding.refresh.isRefreshing = true
                            refresh(true)
                        } else {
                            builder.append(getString(R.string.jun_yi) + des).setForegroundColor(
                                setColor(R.color.color_333333)
                            )
                            // When every order succeeded, only the close event is posted; the list
                            // is not reloaded here.
                            EventBus.getDefault().post(CloseNotificationCenterPopEvent())
                        }
                    }
                    // create() applies the built spans to tvProgressDesc, which was bound in
                    // SpanUtils.with.
                    builder.create()
                }
            } else {
                QToastUtils.showShort(pro.message)
            }
        }
        initListener()
    }

    /**
     * Returns silently on an empty action or order number; each call observes a new LiveData for
     * that single operation.
     */
    private fun operatorData(actionStr: String?, item: QueueData) {
        if (actionStr.isNullOrEmpty()) {
            return
        }
        if (item.orderNo.isNullOrEmpty()) {
            return
        }
        mOrderManagerModel.orderOperation(
            actionStr, item.orderNo!!
        ).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // The list is reloaded only on a "true" data status; any other value gets no
                    // toast and no refresh.
                    if (it.data?.status == "true") {
                        //添加语音播报
                        val openVoicePlay =
                            getOpenVoicePlay("pick_up_voice_play")
                        QLog.writeD("---【全屏叫号】取餐播报--->是否开启本地播报：${if (openVoicePlay) "开启" else "关闭"}，排队号：${item.queueNo}，actionStr=$actionStr")
                        // The pickup voice is queued only when the "pick_up_voice_play" setting is
                        // on and the action is NOTIFYTAKE or NOTIFYTAKEAGAIN.
                        if (openVoicePlay && (actionStr == "NOTIFYTAKE" || actionStr == "NOTIFYTAKEAGAIN")) {
                            PrintVoiceUtils.with()
                                .addPrintViceTask(PrintVoiceUtils.Task().apply {
                                    order = OrderPlayBean(
                                        pickUpCode = item.queueNo,
                                        voiceType = 291
                                    )

                                })
                        }
                        // Resets to the first page and passes isDelay to the list query.
                        refresh(true, true)
                    }
                }
                // Network or server errors hide the progress and toast the message; the list is
                // left as it is.
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> showProgress()
            }
        }
    }

    // 派单/重新派单
    private fun sendOrder(action: String, queueData: QueueData) {
        // A null userId or orderNo is passed on as an empty string.
        sendOrder2(
            this, mOrderManagerModel, action,
            queueData.userId ?: "", queueData.orderNo ?: ""
        )
    }

    /**
     * Replaces any existing detail fragment with one for this item in pop_fcv, and hides this list
     * in the same transaction.
     */
    private fun showFragment(item: QueueData) {
        val thisFragment = findFragment(QueuePickUpListFragment::class.java)//本身
        //弹框pop#fcv
        requireActivity().supportFragmentManager.apply {
            val tag = QueuePickUpDetailFragment::class.java.name
            FragmentUtils.findFragment(this, tag)?.apply {
                LogUtils.d("---showFragmentapply--->")
                // commitNow makes the removal finish before the add below, so at most one detail
                // fragment with this tag exists.
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
            }
            LogUtils.d("---showFragmentKotlin.run--->")
            beginTransaction()
                .add(R.id.pop_fcv, QueuePickUpDetailFragment.newInstance(item, mQueueType), tag)
                .hide(thisFragment)
                .commitNow()
        }
    }

    private fun initListener() {
        // Today's tab brings the one-key bar back from offset mHeight to 0 and refreshes without
        // the spinner.
        mBinding.tvTodayPickupMeal.click {
            mBinding.tvTodayPickupMeal.isSelected = true
            mBinding.tvNoTodayPickupMeal.isSelected = false
            if (mBinding.lAllOutMeal.visibility == View.VISIBLE) {
                if (mHeight == 0) mHeight = mBinding.lAllOutMeal.height
                mBinding.lAllOutMeal.translationYExit(mHeight.toFloat(), 0f)
            }
            // orderType is set and pageInfo reset before refresh, because refresh reads both.
            orderType = 0
            pageInfo.reset()
            refresh()
        }
        mBinding.tvNoTodayPickupMeal.click {
            mBinding.tvTodayPickupMeal.isSelected = false
            mBinding.tvNoTodayPickupMeal.isSelected = true
            // Not-today's tab moves the bar from 0 to mHeight and refreshes with the spinner.
            if (mBinding.lAllOutMeal.visibility == View.VISIBLE) {
                if (mHeight == 0) mHeight = mBinding.lAllOutMeal.height
                mBinding.lAllOutMeal.translationYExit(0f, mHeight.toFloat())
            }
            orderType = 1
            pageInfo.reset()
            refresh(true)
        }
        // 公告扫码入口
        mBinding.tvScanNotice.click {
            // Returns silently when the device has no usable camera.
            if (!isSupportCamera()) {
                return@click
            }
            // scanNotice is handed to the dialog as its result callback.
            ScanNoticeDialog(requireContext(), ::scanNotice).show()
        }
        //一键完成
        mBinding.mbOneKeyFinish.click {
            // Only the finish task is started from this screen; TYPE_TASK_OUT is compared against
            // but never sent from here.
            val type = getString(R.string.one_key_finish)
            val status = TYPE_TASK_FINISH
            preCreateBatchTask(type, status)
        }
    }

    /**
     * Asks how many orders the batch would touch; the confirm pop appears only when totalAmount is
     * above 0, and a zero or missing count just hides the progress.
     */
    private fun preCreateBatchTask(tips: String, type: String) {
        mOrderManagerModel.preCreateBatchTask(type).observe(this) { r ->
            when (r.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    r.data?.data?.let {
                        if (it.totalAmount > 0) {
                            showWarnTips(it.totalAmount, tips, type)
                        }
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    // Falls back to the no-operation-order text when the error carries no message.
                    QToastUtils.showShort(
                        r.errorData?.errorMsg ?: getString(R.string.no_opreation_order)
                    )
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Builds the confirm text from string resources around the count and the task label, e.g. a
     * count of 5 with the finish label.
     */
    private fun showWarnTips(totalAmount: Int, tips: String, type: String) {
        val content =
            "${getString(R.string.sure_current)}${getString(R.string.total)}$totalAmount${getString(R.string.unit)}${
                (getString(R.string.order_caozuo))
            }$tips${getString(R.string.ma)}"
        BaseSimpleTipsPop(
            requireActivity(),
            getString(R.string.tips),
            content
        ).apply {
            // The batch task is created only after the user confirms. Its observer is bound to the
            // list's lifecycle: the pop closes at once and would never see the task's id.
            sureItemCallBack {
                mOrderManagerModel.createBatchTask(type)
                    .observe(this@QueuePickUpListFragment, QueuePickUpObserver(WarnTipsResultHandler(this@QueuePickUpListFragment, type)))
                dismiss()
            }
            // The pop is shown only after its confirm callback is set.
            showPop()
        }
    }

    /**
     * 一键出餐/一键完成进度查询
     * @taskType:执行任务
     */
    internal fun requestProgress(taskId: String, taskType: String) {
        // Stored before the query starts, so the first progress emission already uses the right
        // wording.
        this.taskType = taskType
        // Results arrive through queueTaskProgressObservable, which initView observes.
        mOrderManagerModel.queryTaskProgress(taskId)
    }

    /**
     * 自提外卖，扫码完成处理
     */
    internal fun dealTakeOutScan(code: String) {
        // Success and failure each toast; failure also plays a sound; loading is ignored and no
        // progress is shown.
        mMainScopeVM.thirdOrderFinish(code).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    QToastUtils.showShort(getString(R.string.success_served))
                }
                Status.ERROR -> {
                    QToastUtils.showShort(it.errorData?.errorMsg)
                    MusicPlayUtil.getInstance().playWithCallBack(10, null)
                }
                else -> {}
            }
        }
    }

    /**
     * isShowProgress resets to the first page and keeps the spinner on while loading; isDelay is
     * only forwarded to the query.
     */
    private fun refresh(isShowProgress: Boolean = false, isDelay: Boolean = false) {
        // Logs the caller's stack trace so the source of each refresh can be traced.
        QLog.writeD("排队取餐页面刷新-> 来源: ${Log.getStackTraceString(Throwable())}")
        if (isShowProgress) {
            pageInfo.reset()
        }
        vm.getActualQueueList(orderType, pageInfo.pageNum, isDelay).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    mBinding.refresh.isRefreshing = false
                    QToastUtils.showShort(it.message)
                }
                Status.SUCCESS -> {
                    mBinding.refresh.isRefreshing = false
                    it.data?.data?.apply {
                        // Kept for later pages and for the detail fragment.
                        mQueueType = this.queueType
                        this.orderList?.apply {
                            // Updates only the badge of the current tab: 0 hides it, up to 99
                            // shows the number, and more shows "99+". Example: 120 shows "99+".
                            if (total == 0) {
                                if (orderType == 0) {
                                    mBinding.tvTodayMealUnread.gone()
                                } else {
                                    mBinding.tvUntodayMealUnread.gone()
                                }
                            } else {
                                if (orderType == 0) {
                                    mBinding.tvTodayMealUnread.text = if (total <= 99) total.toString() else "99+"
                                    mBinding.tvTodayMealUnread.show()
                                } else {
                                    mBinding.tvUntodayMealUnread.text = if (total <= 99) total.toString() else "99+"
                                    mBinding.tvUntodayMealUnread.show()
                                }
                            }
                            // The first page replaces the list and stamps mQueueType on each item;
                            // later pages append unstamped items and close the load-more state.
                            if (pageInfo.isFirstPageNum) {
                                if (data.isNullOrEmpty()) {
                                    queuePickUpListAdapter.setList(null)
                                } else {
                                    data.forEach { datum ->
                                        datum.queueType = mQueueType
                                    }
                                    queuePickUpListAdapter.setList(data)
                                }
                            } else {
                                data?.let { queuePickUpListAdapter.addData(it) }
                                queuePickUpListAdapter.loadMoreModule.loadMoreComplete()
                            }
                            //已加载到最后一页或总页数为0
                            if (pageInfo.pageNum == totalPage || totalPage == 0) {
                                queuePickUpListAdapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    // Without isShowProgress this clears the spinner, so pull-to-refresh and
                    // silent loads look different.
                    mBinding.refresh.isRefreshing = isShowProgress
                }
            }
        }
    }

    /**
     * refresh is called without a reset, so it fetches the page just advanced to.
     */
    private fun loadMore() {
        pageInfo.nextPage()
        refresh()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // After a 200ms delay, reloads the current tab from its first page and updates the
        // not-today badge.
        mBinding.refresh.postDelayed({
            refresh(true)
            getNoTodayMeal()
        }, 200)
    }

    /**
     * Fetches page 1 of not-today orders only for its total; this badge shows the raw number
     * without the 99+ cap.
     */
    private fun getNoTodayMeal() {
        //在这里请求非今日取餐数量
        vm.getActualQueueList(1, 1).observe(this) { r ->
            when (r.status) {
                Status.ERROR -> {
                    QToastUtils.showShort(r.message)
                }
                Status.SUCCESS -> {
                    r.data?.data?.apply {
                        this.orderList?.let {
                            if (it.total == 0) {
                                mBinding.tvUntodayMealUnread.gone()
                            } else {
                                mBinding.tvUntodayMealUnread.text = it.total.toString()
                                mBinding.tvUntodayMealUnread.show()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 扫码出餐
     */
    internal fun queueItemScan(code: String) {
        // On a "true" status it sets orderType to 0, so the delayed refresh loads today's list;
        // other statuses only toast the failure text.
        mOrderManagerModel.queueItemScan(code, 1).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val outString = if (it.data?.status == "true") {
                        orderType = 0
                        refresh(true, true)
                        getString(R.string.success_served)
                    } else {
                        getString(R.string.meal_failed)
                    }
                    QToastUtils.showShort(outString)
                }
                Status.ERROR -> {
                    // Falls back to a fixed failure text when the error carries no message.
                    QToastUtils.showShort(it.errorData?.errorMsg ?: "请求失败，出餐失败")
                    hideProgress()
                }
            }
        }
    }

    /**
     * 自带杯履约码扫码完成
     */
    internal fun selfContainedCupScan(code: String) {
        // Uses the fixed action SELF_CUP_VERIFY with the scanned code in place of an order number;
        // the list is not refreshed.
        mOrderManagerModel.orderOperation("SELF_CUP_VERIFY", code).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    LogUtils.d("====自带杯履约码扫码监听====" + GsonUtils.toJson(it))
                    QToastUtils.showShort(
                        if (it.data?.status == "true") {
                            getString(R.string.verification_success)//验证成功
                        } else {
                            getString(R.string.verification_fail)//验证失败
                        }
                    )
                }
                Status.ERROR -> {
                    QToastUtils.showShort(it.message)
                    hideProgress()
                }
            }
        }
    }

    /**
     * 公告催单扫码入口
     * @param qId 被催单的queueid
     */
    internal fun scanNotice(qId: String) {
        // On success the current page is reloaded without resetting pageInfo.
        vm.changeQueue(qId).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("${getString(R.string.opreation_success)}！")
                    refresh()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Drops the first two characters: "AB123" becomes "123", and any code of length 2 or less
     * becomes an empty string.
     */
    internal fun splitScanCode(code: String): String {
        LogUtils.d("---code--->$code")
        //去掉前两位字符
        return if (code.length <= 2) {
            ""
        } else {
            code.substring(2, code.length)
        }
    }

    /**
     * Runs on the main thread, so the list is reloaded from the first page with the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefresh(event: NotifictionPeddingOrderEvent) {
        refresh(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //取消进度查询任务
        mOrderManagerModel.cancelQueryJob()
    }

    /**
     * 根据任务完成个数计算进度条的值
     * @param doIndex 已完成个数
     * @param totalCount 总个数
     */
    private fun calProgress(doIndex: Int, totalCount: Int): Int {
        // Returns the percentage clamped to 0..100. Example: 7 of 10 gives 0.7, which becomes 70.
        var progress = (doIndex.toFloat() / totalCount.toFloat())
        if (progress > 1) progress = 1f
        if (progress < 0) progress = 0f
        return (progress * 100).toInt()
    }

}

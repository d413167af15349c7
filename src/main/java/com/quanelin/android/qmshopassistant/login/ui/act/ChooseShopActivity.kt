/*
 * Shows the stores a logged-in user can pick, grouped under groups and brands, and sends the
 * chosen store on to the login flow. A JSON list of groups arrives as an intent extra. Only groups
 * with at least one brand that has stores are kept, and the first group and its first brand are
 * preselected. The RecyclerView shows the stores of the current brand, filtered by the search
 * text. The group and brand pop-ups update groupId, brandId, selectGroupPos and selectBrandPos
 * together, then call getData to rebuild the list. Tapping a store goes through LoginVm, and a
 * LoginFinish event then leads to MainActivity, in offline cloud mode after registering a main
 * device first.
 */
package com.quanelin.android.qmshopassistant.login.ui.act

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityChooseShopBinding
import com.quanelin.android.qmshopassistant.extension.rotateExpandIcon
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.login.adapter.ChooseShopAdapter
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.bean.Brand
import com.quanelin.android.qmshopassistant.login.bean.GroupOrg
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.login.event.LoginFinish
import com.quanelin.android.qmshopassistant.login.ui.pop.ChooseGroupShopPop
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.offline.vm.OfflineModeVM
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveLogOutFlag
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.ext.afterTextChanged
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.setPaddingExt
import com.quanelin.android.qmshopassistant.tools.ext.textChangeFlow
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseShopActivity : BaseViewBindActivity<ActivityChooseShopBinding>(),
    IEventBus {

    /**
     * 所有的集团列表
     */
    private var allGroupShopList: MutableList<GroupShopBean>? = null
    /**
     * Index into the filtered allGroupShopList, not the raw intent list. It starts at 0 to match
     * the first group chosen in initData, and getSelectBrands reads it.
     */
    private var selectGroupPos: Int = 0
    /**
     * Index into the selected group's brands, passed to the pop-up. It is reset to 0 whenever the
     * group changes.
     */
    private var selectBrandPos: Int = 0

    /**
     * Must be non-null by the time selectOrg runs.
     */
    private var groupId: String? = null
    private var brandId: String? = null
    /**
     * Trimmed search text, or null when the trimmed text is empty. Keeping it lets getData reapply
     * the keyword after a group or brand switch.
     */
    private var searchVal: String? = null

    companion object {
        /**
         * Intent extra key for the JSON string that initData parses into GroupShopBean objects.
         */
        const val GROUP_LIST = "groupList"
    }

    private val chooseShopAdapter by lazy { ChooseShopAdapter() }

    private val loginVm: LoginVm by viewModels()
    private val offlineModeVM: OfflineModeVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding is the status bar height when the bar is visible, otherwise a fixed 34dp.
        if (BarUtils.isStatusBarVisible(this)) {
            mBinding.root.setPaddingExt(top = BarUtils.getStatusBarHeight())
        } else {
            mBinding.root.setPaddingExt(top = ConvertUtils.dp2px(34f))
        }
        // initData fills the list and the preselection before the listeners and the search flow
        // are attached.
        initData()
        initListener()
    }

    /**
     * 解析集团列表，默认选中第一个集团和品牌
     */
    private fun initData() {
        val groupString = intent.getStringExtra(GROUP_LIST)
        // A parse failure or missing extra gives null. The filtered list then stays null, the
        // empty view shows, and showCommonPop only toasts.
        val groupList: MutableList<GroupShopBean>? = try {
            GsonUtils.fromJson(groupString, GsonUtils.getListType(GroupShopBean::class.java))
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
            null
        }
        mBinding.recy.adapter = chooseShopAdapter
        chooseShopAdapter.apply {
            setEmptyView(R.layout.view_empty_shop_cart)
            emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.empty_store)
            emptyLayout?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.default_no_org)
        }
        
        // 列表项间距
        mBinding.recy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 10dp gap below every store row.
                outRect.bottom = ConvertUtils.dp2px(10f)
            }
        })
        
        // 过滤出有品牌和门店的集团列表
        allGroupShopList = groupList?.filter {
                // A group survives only if some brand has a non-empty groupOrgs. Its other brands
                // are kept as-is, so a group with brand A (0 stores) and brand B (2 stores) still
                // offers A in the brand pop-up.
                it.brands?.any { it.groupOrgs?.isNotEmpty() == true } ?: false
            }?.toMutableList()

        // 选中第一个
        with(allGroupShopList?.firstOrNull()) {
            groupId = this?.id
            mBinding.tvGroupTxt.text = this?.name // 集团名称
            brandId = this?.brands?.firstOrNull()?.id
            mBinding.tvBrandTxt.text = this?.brands?.firstOrNull()?.name
        }
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // 品牌是否可选
        if (getSelectBrands()?.size == 1) {
            // With exactly one brand the brand selector is locked. A null or multi-brand list
            // keeps the arrow and the pop-up.
            mBinding.ivArrowBrand.gone()
            mBinding.flBrand.setOnClickListener(null)
        } else {
            mBinding.ivArrowBrand.show()
            mBinding.flBrand.click {
                showCommonPop("brand")
            }
        }

        // 根据品牌id获取门店，并按搜索关键字过滤
        val shopList = allGroupShopList?.asSequence()
            ?.flatMap { groupShop ->
                groupShop.brands?.asSequence() ?: emptySequence()
            }
            ?.filter { brand -> brand.id == brandId }
            ?.flatMap { brand ->
                brand.groupOrgs?.asSequence() ?: emptySequence()
            }
            ?.filter { store ->
                searchVal.isNullOrEmpty() ||
                store.typeId?.contains(searchVal as CharSequence) ?: false ||
                store.typeName?.lowercase()?.contains((searchVal as String).lowercase()) ?: false
            }
        // Lazily flattens the brands of every group and keeps those whose id equals brandId, not
        // only brands of the selected group. It then flattens their stores and filters by
        // searchVal. typeId is matched case-sensitively and typeName case-insensitively. For
        // example, "ab" matches typeName "AB Shop" but not typeId "XAB1".
        chooseShopAdapter.setList(shopList?.toList())
    }

    /**
     * 按关键字过滤当前品牌下的门店
     */
    private fun queryByKeyword(
        keywords: String?// 搜索条件
    ): MutableList<GroupOrg>? {

        // Same pipeline as getData, but the keyword is a parameter. This gives the debounced
        // search the same result getData would give for that text.
        return allGroupShopList?.asSequence()
            ?.flatMap { groupShop ->
                groupShop.brands?.asSequence() ?: emptySequence()
            }
            ?.filter { brand -> brand.id == brandId }
            ?.flatMap { brand ->
                brand.groupOrgs?.asSequence() ?: emptySequence()
            }
            ?.filter { store ->
                keywords.isNullOrEmpty() ||
                        store.typeId?.contains(keywords) ?: false ||
                        store.typeName?.lowercase()?.contains(keywords.lowercase()) ?: false
            }
            ?.toMutableList()
    }

    /**
     * 监听搜索框输入，防抖后按关键字过滤门店列表
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun filterSearchVal() {
        // The collector is tied to lifecycleScope and stops with the activity. After 300ms without
        // typing, the latest text is queried. flatMapLatest drops an older query still running
        // when new text arrives.
        lifecycleScope.launch {
            mBinding.etSearch
                .textChangeFlow()
                .debounce(300) // 合并输入事件
                .flatMapLatest { keywords ->
                    flow { emit(queryByKeyword(keywords)) }
                }
                .catch { exception ->
                    LogUtils.d("zjp", "keywordsExceptionBlock-error: ${exception.message}")
                    // The catch block only logs, and adds a cancel marker for cancellations. It
                    // emits no list.
                    if (exception is CancellationException) {
                        LogUtils.d("zjp", "--Cancel--")
                    }
                }
                .collect { result ->
                    chooseShopAdapter.setList(result)
                }
        }
    }

    private fun initListener() {
        // 返回
        mBinding.tvLeftBack.click {
            finish()
        }
        // 门店点击
        chooseShopAdapter.itemClick { _, _, i ->
            if (i > chooseShopAdapter.data.size) {
                return@itemClick
            }
            val item = chooseShopAdapter.getItem(i)

            // Tapping the already selected store does nothing, so selectOrg is not sent twice.
            if (item.isSelect) return@itemClick
            //除选中的不是选中状态外，其他都是未选中状态
            chooseShopAdapter.data.onEach { it.isSelect = false }
            item.isSelect = true
            chooseShopAdapter.notifyDataSetChanged()

            selectOrg(item)
        }

        // 集团切换
        mBinding.flGroup.click {
            showCommonPop("group")
        }

        // 清空输入框
        mBinding.ibCleanSearch.click {
            // Clearing the text fires afterTextChanged and the text flow. searchVal becomes null,
            // the clear button hides, and the full list returns.
            mBinding.etSearch.setText(null)
        }

        // 搜索框监听
        mBinding.etSearch.afterTextChanged {
            val text = it.toString().trim()
            searchVal = if (text.isEmpty()) null else text
            mBinding.ibCleanSearch.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        filterSearchVal()
    }

    /**
     * 选择门店
     */
    private fun selectOrg(orgBean: GroupOrg) {
        // groupId is forced non-null. Each tap starts a new LiveData observation owned by this
        // activity.
        loginVm.flowHandleGroup(groupId!!, orgBean).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // A null data payload on success ends the flow here, apart from hiding the
                    // progress.
                    it.data?.let { codeData ->
                        loginVm.handleLoginCode(codeData)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                    // 错误码为 20 时清除登录信息并跳转首页
                    if (it.errorData?.code == "20") {
                        saveToken("")
                        saveAccountInfo(null)
                        saveLogOutFlag(false)
                        val intent = Intent(this@ChooseShopActivity, MainActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        ActivityUtils.startActivity(intent)
                    }
                }
                else -> Unit
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finish(event: LoginFinish) {
        // A null offline status counts as false.
        val isOfflineMode = LocalIotSocket.offlineNetworkStatus.value ?: false
        val isCloud = isCloudMode()
        // Registers a main device only when both offline status and cloud mode are true. Otherwise
        // it goes straight to the main screen.
        if (isOfflineMode && isCloud) {
            addMainDevice()
        } else {
            skip2Main()
        }
    }

    /**
     * Finishes this screen, resets the logout flag, and starts MainActivity from the application
     * context. NEW_TASK is required for that context, and CLEAR_TASK empties the back stack.
     */
    private fun skip2Main() {
        finish()
        saveLogOutFlag(false)
        // 登录成功，执行关闭登录页面，跳转首页逻辑
        val intent = Intent(Utils.getApp(), MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        ActivityUtils.startActivity(intent)
    }

    private fun addMainDevice() {
        // Success and error both continue to the main screen; an error also shows a toast. Loading
        // and other states are ignored.
        offlineModeVM.setMainDevice(1).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    skip2Main()
                }

                Status.ERROR -> {
                    QToastUtils.showShort(it.message)
                    skip2Main()
                }

                else -> Unit
            }
        }
    }

    /**
     * type is "group" or "brand". Any other value keeps the group anchor and arrow but marks
     * nothing selected.
     */
    private fun showCommonPop(type: String) {
        if (allGroupShopList.isNullOrEmpty()) {
            QToastUtils.showShort(getString(R.string.brand_list_empty))
            return
        }
        var view: View = mBinding.flGroup
        var imgView: ImageView = mBinding.ivArrowGroup
        if (type == "group") {
            view = mBinding.flGroup
            imgView = mBinding.ivArrowGroup
            mBinding.flGroup.isSelected = true
        } else if (type == "brand") {
            view = mBinding.flBrand
            imgView = mBinding.ivArrowBrand
            mBinding.flBrand.isSelected = true
        }

        // The pop-up receives the current positions so it can mark the active entry.
        val choosePop = ChooseGroupShopPop(
            this@ChooseShopActivity, allGroupShopList!!,
            type, selectGroupPos, selectBrandPos
        )
        choosePop.setScanCallBack { groupShopBean: GroupShopBean?, position: Int ->
            if (type == "group") {
                // 集团切换
                selectGroupPos = position
                // The position is stored even when the same group is picked again. Only a
                // different id resets the brand to index 0 and rebuilds the list.
                if (groupShopBean?.id != groupId) {
                    groupId = groupShopBean?.id
                    mBinding.tvGroupTxt.text = groupShopBean?.name

                    // 品牌切换/获取品牌之下的门店
                    selectBrandPos = 0
                    // Reads the brands through the position just stored in selectGroupPos.
                    val brands = getSelectBrands()
                    brandId = brands?.firstOrNull()?.id
                    mBinding.tvBrandTxt.text = brands?.firstOrNull()?.name

                    getData()
                }
            } else if (type == "brand") {
                // 品牌切换
                selectBrandPos = position
                // 门店列表变更
                val brand = getSelectBrands()?.getOrNull(position)
                // getOrNull returns null for an out-of-range position. brandId then becomes null
                // and getData shows no stores.
                if (brand?.id != brandId) {
                    brandId = brand?.id
                    mBinding.tvBrandTxt.text = brand?.name

                    getData()
                }
            }
            // Dismissing here also runs the dismiss callback.
            choosePop.dismiss()
        }
        // Clears both selected states and turns the arrow back from 180 to 0, undoing the rotation
        // applied when the pop-up opened.
        choosePop.setPopDismissCallBack {
            mBinding.flGroup.isSelected = false
            mBinding.flBrand.isSelected = false
            rotateExpandIcon(imgView, 180f, 0f)
        }.showPop(view)
        rotateExpandIcon(imgView, 0f, 180f)
    }

    /**
     * 获取当前选择的品牌
     */
    private fun getSelectBrands(): List<Brand>? {
        // Returns null when the list is null or selectGroupPos is out of range.
        return allGroupShopList?.getOrNull(selectGroupPos)?.brands
    }

    /**
     * Supplies ActivityChooseShopBinding.inflate as the binding inflater.
     */
    override val mLayoutInflater: (LayoutInflater) -> ActivityChooseShopBinding =
        ActivityChooseShopBinding::inflate
}

/*
 * Lets the user pick goods from a two-column grid of all goods as "hot goods", order the picks in
 * a long-press drag list, and submit the ordered goods IDs. fetchGoodsWithCategory asks GoodsVM to
 * load the goods. The goodsList observer then fills the grid and rebuilds selectList from the
 * items flagged isHotGoods. Grid clicks toggle that flag and add or remove the matching entry in
 * selectList. The drag adapter and the item-move listener are both handed selectList, so this
 * fragment changes that list in place and only sends notify calls. Saving sends the drag adapter's
 * current order, and on success the goods are fetched again.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.HotGoodsFragmentBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsVM
import com.quanelin.android.qmshopassistant.setrefactor.adapter.DragGoodsLayoutAdapter
import com.quanelin.android.qmshopassistant.setrefactor.adapter.HotGoodsItemAdapter
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.getIsOpenHotGoods
import com.quanelin.android.qmshopassistant.tools.ext.afterTextChanged
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.dragelper.DragItemMovementListener
import com.quanelin.android.qmshopassistant.widget.dragelper.DragItemStateChangeListener
import com.quanelin.android.qmshopassistant.widget.dragelper.getItemMoveListener

class HotGoodsFragment : BaseViewBindingFragment<HotGoodsFragmentBinding>() {

    companion object {
        fun getInstances() = HotGoodsFragment()
    }

    private val mGoodsVm by viewModels<GoodsVM>()
    /**
     * Scoped to the parent fragment, so the showSetPage value set on back reaches the settings
     * host that holds this page.
     */
    private val settingVm by viewModels<SettingVm>(ownerProducer = { requireParentFragment() })
    private val mMainScopeVM by activityViewModels<MainScopeVM>()

    /**
     * 可选商品列表
     */
    private val mGoodsItemAdapter by lazy {
        HotGoodsItemAdapter()
    }

    private val dragLayoutAdapter by lazy {
        DragGoodsLayoutAdapter()
    }

    /**
     * Ordered picks shown in the drag list; it is only cleared and refilled, never reassigned, so
     * the references held by the drag adapter and move listener stay valid.
     */
    private val selectList by lazy {
        mutableListOf<GoodsItem>()
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> HotGoodsFragmentBinding
        get() = HotGoodsFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * initGoodsItems ends by fetching goods, so the drag list is bound to selectList before the
     * first goodsList emission fills it.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mBinding.incLeftBack.tvTitle.text = getString(R.string.hot_goods)
        mBinding.incLeftBack.root.click {
            // Tells the parent settings page to show again, with null as the second value, then
            // removes this fragment.
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        initRightDragAdapter()
        initGoodsItems()
        initData()
        initListener()
    }

    private fun initListener() {
        mBinding.etSearch.afterTextChanged {
            searchGoods(it.toString())
        }
        // Typing in the local search field and the activity-wide search key both filter through
        // the same searchGoods.
        mMainScopeVM.searchKey.observe(this) {
            searchGoods(it)
        }
        mGoodsVm.goodsList.observe(this) {
            // The view model's checked IDs come from the flagged items, and a null goodsId becomes
            // an empty string.
            mGoodsVm.setCheckedList(it.asSequence().filter { item -> item.isHotGoods }.map { item -> item.goodsId ?: "" }
                .toMutableList())
            mGoodsItemAdapter.setNewInstance(it)
            // Selected order follows hotGoodsSort: flagged items A(3), B(1), C(2) become B, C, A.
            val newSelected = it.asSequence().filter { item -> item.isHotGoods }.sortedBy { item ->
                item.hotGoodsSort
            }.toMutableList()
            selectList.clear()
            selectList.addAll(newSelected)
            if (selectList.isEmpty()) {
                showEmpty()
            }
            setBottomTxt()
            dragLayoutAdapter.notifyDataSetChanged()
        }
        mBinding.srl.setOnRefreshListener {
            // 获取全部商品
            fetchGoodsWithCategory()
        }
        //click on right item
        dragLayoutAdapter.itemChildClick { _, _, position ->
            if (position > dragLayoutAdapter.data.size) return@itemChildClick
            val item = dragLayoutAdapter.getItem(position)
            //remove item from right drag layout
            val index = selectList.indexOfFirst {
                // Rows are matched by name plus goodsId, for example "Tea_12", not by object
                // identity.
                it.name + "_" + it.goodsId == item.name + "_" + item.goodsId
            }
            selectList.removeAll {
                it.name + "_" + it.goodsId == item.name + "_" + item.goodsId
            }
            dragLayoutAdapter.notifyItemRemoved(index)

            //add to the first position in drag layout list
            selectList.add(0, item)
            dragLayoutAdapter.notifyItemInserted(0)
            // After the item is re-inserted at 0, the rows it passed over move down one place and
            // are rebound.
            dragLayoutAdapter.notifyItemRangeChanged(1, index)
        }
        //click clear button
        mBinding.tvAllClear.click {
            // Clearing only changes local state: each goods in the view model list is unflagged,
            // and the server is not updated until Save.
            selectList.clear()
            dragLayoutAdapter.notifyDataSetChanged()

            mGoodsVm.goodsList.value?.forEach {
                it.isHotGoods = false
            }
            mGoodsItemAdapter.notifyDataSetChanged()

            setBottomTxt()
            showEmpty()
        }
        mBinding.tvSave.click {
                // The switch value sent with the list comes from getIsOpenHotGoods.
                pushHotGoods(getIsOpenHotGoods())
        }
    }

    private fun initRightDragAdapter() {
        initDragListener()
        mBinding.recyDrag.isLongPressDragEnabled = true
        mBinding.recyDrag.setAdapter(dragLayoutAdapter)
        dragLayoutAdapter.setNewInstance(selectList)
    }

    private fun initDragListener() {
        mBinding.recyDrag.setOnItemMoveListener(getItemMoveListener(selectList, dragLayoutAdapter))
        mBinding.recyDrag.setOnItemStateChangedListener(DragItemStateChangeListener())
        mBinding.recyDrag.setOnItemMovementListener(DragItemMovementListener())
    }

    private fun initGoodsItems() {
        mBinding.rvGoods.layoutManager = GridLayoutManager(requireContext(), 2)
        // With no item animator, notifyItemChanged on a toggle rebinds the cell without a change
        // animation.
        mBinding.rvGoods.itemAnimator = null
        mBinding.rvGoods.adapter = mGoodsItemAdapter
        mGoodsItemAdapter.itemClick { _, _, position ->
            if (position >= mGoodsItemAdapter.data.size) return@itemClick
            val item = mGoodsItemAdapter.getItem(position)
            // The flag is flipped first. Whether to add or remove is then decided by membership in
            // selectList, not by the new flag.
            item.isHotGoods = !item.isHotGoods
            mGoodsItemAdapter.notifyItemChanged(position)
            val isHotGoods = selectList.any { it.name + "_" + it.goodsId == item.name + "_" + item.goodsId }
            if (isHotGoods) {
                val index = selectList.indexOfFirst {
                    it.name + "_" + it.goodsId == item.name + "_" + item.goodsId
                }
                selectList.removeAll { it.name + "_" + it.goodsId == item.name + "_" + item.goodsId }
                dragLayoutAdapter.notifyItemRemoved(index)
                // When the removed row was first, or only one row remains, the remaining rows are
                // rebound from 0.
                if (selectList.size == 1 || index == 0) {
                    dragLayoutAdapter.notifyItemRangeChanged(0, selectList.size)
                }
                if (selectList.isEmpty()) showEmpty()
            } else {
                // New picks go to the end of the order; for example, with 2 picks the new item
                // lands at index 2.
                selectList.add(selectList.size, item)
                dragLayoutAdapter.notifyItemInserted(selectList.size - 1)
            }
            setBottomTxt()
        }

        fetchGoodsWithCategory()
    }

    private fun setBottomTxt() {
        if (selectList.isEmpty()) {
            mBinding.tvChooseNum.gone()
            mBinding.tvEmptyWarn.show()
            mBinding.tvEmptyWarnTwo.show()
        } else {
            // The pick count is passed as text into the string resource, for example "3" for three
            // picks.
            mBinding.tvChooseNum.text = String.format(getString(R.string.already_choose_type), selectList.size.toString())
            mBinding.tvChooseNum.show()
            mBinding.tvEmptyWarn.gone()
            mBinding.tvEmptyWarnTwo.gone()
        }
    }

    private fun showEmpty() {
        mBinding.tvEmptyWarn.show()
        mBinding.tvEmptyWarnTwo.show()
    }

    private fun initData() {
        
    }

    /**
     * 搜索分类下商品
     */
    private fun searchGoods(searchKey: String?){
        // Filtering starts from the view model list, not the adapter, so an empty or null key
        // restores the full list. Matching is a case-sensitive contains on name or mnemonic code.
        var list = mGoodsVm.goodsList.value
        if (!searchKey.isNullOrEmpty()) {
            list = list
                ?.filter { it.name?.contains(searchKey) == true || it.mnemonicCode?.contains(searchKey) == true }
                ?.toMutableList()
        }
        mGoodsItemAdapter.setNewInstance(list)
    }

    /**
     * 分类下商品
     */
    private fun fetchGoodsWithCategory() {
        // 获取全部商品
        mGoodsVm.fetchGoodsWithCategory().observe(this) {
            // Any status other than LOADING stops the pull-to-refresh spinner, and errors are also
            // logged as JSON.
            if (it.status != Status.LOADING) {
                mBinding.srl.isRefreshing = false
            }
            if (it.status == Status.ERROR) {
                QLog.writeD("HotGoodsFragment:fetchGoodsWithCategory:${GsonUtils.toJson(it)}")
            }
        }
    }

    /**
     * 提交常点商品
     */
    private fun pushHotGoods(isOpen: Boolean) {
        // The submitted order is the drag adapter's current order, and a null goodsId becomes an
        // empty string.
        val goodsIdList = dragLayoutAdapter.data.map {
            LogUtils.e("常点商品设置：商品名：" ,it.name ?: "")
            it.goodsId ?: ""
        }.toMutableList()

        LogUtils.e("常点商品提交：商品ID:" + GsonUtils.toJson(goodsIdList))

        mGoodsVm.pushHotGoods(isOpen, goodsIdList).observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    QToastUtils.showShort(getString(R.string.save_success))
                    hideProgress()
                    // Refetching emits goodsList again, which rebuilds selectList and the grid
                    // from the saved server state.
                    fetchGoodsWithCategory()
                    mGoodsVm.setCheckedList(goodsIdList)
                }
                Status.ERROR -> {
                    hideProgress()
                    // On error, the progress indicator is hidden and the response message is shown
                    // as a toast.
                    QToastUtils.showShort(it.message)
                    LogUtils.e("---e--->" + GsonUtils.toJson(it))
                }
                else -> {}
            }
        }
    }

}

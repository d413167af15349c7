/*
 * Shows a selectable goods list that shares GoodsCenterVM with its parent fragment and filters the
 * fetched products on the client by status, category and search text. New filter values or a true
 * refresh signal from the view model call getProductList, which applies the filters to the result,
 * clears the shared selection and hides the bottom bar. Tapping an item, select-all or cancel
 * flips isSelect on the adapter's rows, then saveSelectGoods publishes the selected subset,
 * updates the select-all icon and slides the bottom bar in or out with the count.
 */
package com.quanelin.android.qmshopassistant.goodscenter.ui.frag

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentGoodsDetailListBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.extension.translationYEnter
import com.quanelin.android.qmshopassistant.extension.translationYExit1
import com.quanelin.android.qmshopassistant.goodscenter.adapter.ProductManagerListAdapter
import com.quanelin.android.qmshopassistant.goodscenter.api.GoodsCenterVM
import com.quanelin.android.qmshopassistant.goodscenter.bean.ProductData
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import java.util.Locale

/**
 * @Description: 商品管理 -> 商品列表
 */
class ProductManagerListFragment : LazyFragment() {

    private lateinit var mBinding: FragmentGoodsDetailListBinding

    /**
     * Bottom bar height, read the first time the bar animates and reused as the slide distance; 0
     * means it has not been read yet.
     */
    private var mHeight = 0

    private val productManagerListAdapter: ProductManagerListAdapter by lazy {
        ProductManagerListAdapter()
    }

    /**
     * Copied from filterGoodsData; while null or any value other than the four checked in
     * getProductList, the status test rejects every product, so the list stays empty.
     */
    private var goodsStatus: String? = null
    private var categoryId: String? = null
    private var searchVal: String? = null

    companion object {
        /**
         * Takes no arguments; all input arrives through the parent-scoped view model.
         */
        fun getInstances(): ProductManagerListFragment = ProductManagerListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before onLazyInitView, since every later callback reads mBinding.
        mBinding = FragmentGoodsDetailListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * 懒加载调用
     */
    override fun onLazyInitView() {
        mBinding.recyGoods.run {
            adapter = productManagerListAdapter
        }
        productManagerListAdapter.run {
            // setEmptyView creates emptyLayout, so its text can only be replaced after this call.
            setEmptyView(R.layout.view_empty_shop_cart)
            emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text = setString(R.string.empty_wuping)
        }

        mBinding.run {
            // The bulk sell-off buttons start hidden, and nothing in this class shows them again.
            goneArray(tvBulkSellof, tvBulkCancelSellof)
        }

        // Observers come first; if filterGoodsData already holds a value, LiveData delivers it as
        // soon as the fragment is active, which triggers the first load.
        initObservable()
        initListener()
    }

    private fun initObservable() {
        goodsCenterVm.run {
            // 监听筛选条件变化
            filterGoodsData.observe(this@ProductManagerListFragment) { filterGoodsData ->
                goodsStatus = filterGoodsData.goodsStatus
                categoryId = filterGoodsData.frontCategoryId
                searchVal = filterGoodsData.searchVal
                // Every filter change fetches again rather than refiltering the rows already
                // shown.
                getProductList()
            }
            refreshProductList.observe(this@ProductManagerListFragment) {
                // Only true triggers a reload; false is ignored.
                if (it) getProductList()
            }
        }
    }

    private fun initListener() {
        mBinding.run {
            tvCancelSelect.click {
                // 取消选择
                productManagerListAdapter.data.forEach { it.isSelect = false }
                // Rebinds every row because any of them may have changed.
                productManagerListAdapter.notifyDataSetChanged()

                //保存商品的数据
                saveSelectGoods()
            }
            tvAllChoose.click {
                //全选
                val isAllSelect = productManagerListAdapter.data.any { !it.isSelect }

                // isAllSelect is true when at least one row is unselected, e.g. 2 of 3 selected
                // selects all 3; only when every row is selected does a tap clear them. On an
                // empty list nothing changes.
                if (isAllSelect) productManagerListAdapter.data.forEach { it.isSelect = true } //没有全选
                else productManagerListAdapter.data.forEach { it.isSelect = false }

                saveSelectGoods()
                productManagerListAdapter.notifyDataSetChanged()
            }

            productManagerListAdapter.itemClick { _, _, position ->
                if (position > productManagerListAdapter.data.size) return@itemClick
                val item = productManagerListAdapter.getItem(position)
                item.run {
                    // Toggles only the tapped row; the other rows keep their state.
                    isSelect = !isSelect
                }
                productManagerListAdapter.notifyDataSetChanged()

                saveSelectGoods()
                // Recounts the selected rows to drive the bottom bar and its text.
                val selectedGoodsList = productManagerListAdapter.data.filter {
                    it.isSelect
                }

                if (selectedGoodsList.isEmpty()) {
                    if (clBottom.visibility == View.VISIBLE) {
                        // Height is taken once and kept, so later slides reuse the same distance.
                        if (mHeight == 0) mHeight = clBottom.height
                        clBottom.translationYExit1(0f, mHeight)
                    }
                } else {
                    if (clBottom.visibility == View.GONE) {
                        if (mHeight == 0) mHeight = clBottom.height
                        clBottom.translationYEnter(mHeight,0f)
                    }
                    setBottomTxtDesc(selectedGoodsList)
                }
            }

        }
    }

    private fun getProductList() {
        // Logs the caller's stack trace so the log shows which trigger asked for the list.
        QLog.writeD("物品管理：物品列表-> 来源: ${Log.getStackTraceString(Throwable())}")
        goodsCenterVm.run {
            // Adds an observer to the LiveData returned by productSellList() on each call.
            productSellList().observe(this@ProductManagerListFragment) {
                when (it.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        it.data?.data?.let {  data ->
                            LogUtils.d(
                                "ProductManagerListFragment",
                                "物品管理商品列表：" + GsonUtils.toJson(data.data)
                            )
                            // All three tests must pass: status ("all"; "for_sale" needs isSellOut
                            // 0; "sold_out_today" needs isSellOut 1 and sellOutType "1";
                            // "sold_out_long" needs isSellOut 1 and sellOutType "0"), category
                            // ("all" or an exact match) and search. Search ignores case and
                            // matches name or mnemonic code, so "AB" finds "xab"; a null mnemonic
                            // code never matches.
                            productManagerListAdapter.setList(data.data.filter { p ->
                                (goodsStatus == "all" || (goodsStatus == "for_sale" && p.isSellOut == 0) ||
                                        (goodsStatus == "sold_out_today" && p.isSellOut == 1 && p.sellOutType == "1") ||
                                        (goodsStatus == "sold_out_long" && p.isSellOut == 1 && p.sellOutType == "0")) &&
                                        (categoryId == "all" || p.categoryId == categoryId) &&
                                        (searchVal.isNullOrEmpty() || p.productName.lowercase(Locale.ROOT)
                                            .contains(searchVal!!.lowercase(Locale.ROOT)) || (p.mnemonicCode?.lowercase(
                                            Locale.ROOT
                                        )?.contains(searchVal!!.lowercase(Locale.ROOT)) == true))
                            })
                            //清空选择的商品数据
                            selectProductData.postValue(null)

                            // A new list drops any selection, so the bar is hidden at once,
                            // without the slide animation.
                            mBinding.clBottom.gone()

                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        // Falls back to a fixed message when the error carries no text.
                        QToastUtils.showShort(it.errorData?.errorMsg ?: "物品管理列表返回数据有误")
                        QLog.writeD("Error 物品管理：物品列表返回的Json为: ${Log.getStackTraceString(Throwable())}")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun saveSelectGoods() {
        //保存商品的数据
        val selectProductData = productManagerListAdapter.data.filter { it.isSelect }

        // Stores a new list of the selected rows; setting value directly means this must run on
        // the main thread.
        goodsCenterVm.selectProductData.value = selectProductData.toMutableList()

        //需要设置一下全选的状态
        setCheckDrawable(productManagerListAdapter.data.size == selectProductData.size)

        // Hides the bar when nothing is selected and shows it when something is; each branch only
        // animates if the bar is not already in the target state.
        if (selectProductData.isEmpty()) {
            if (mBinding.clBottom.visibility == View.VISIBLE) {
                if (mHeight == 0) mHeight = mBinding.clBottom.height
                mBinding.clBottom.translationYExit1(0f, mHeight)
            }
        } else {
            if (mBinding.clBottom.visibility == View.GONE) {
                if (mHeight == 0) mHeight = mBinding.clBottom.height
                mBinding.clBottom.translationYEnter(mHeight,0f)
            }
            setBottomTxtDesc(selectProductData)
        }
    }

    private fun setCheckDrawable(isSelect: Boolean) {
        // The primary hook means every row is selected; an empty list also counts, since 0 equals
        // 0.
        val rightDrawable = if (isSelect) R.drawable.hook_color_primary else R.drawable.hook_color_gray
        val drawable = ContextCompat.getDrawable(requireContext(), rightDrawable)
        // setCompoundDrawables draws nothing without bounds, so a 15dp square is set here.
        drawable?.setBounds(0, 0, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
        mBinding.tvAllChoose.setCompoundDrawables(drawable, null, null, null)
    }

    private fun setBottomTxtDesc(selectedGoodsList: List<ProductData>) {
        // Builds the three-part label (text, count, text), with the count in primary color at 17
        // and the surrounding text at 11, sizes given as sp.
        SpanUtils.with(mBinding.tvChooseGoodsDesc)
            .append(setString(R.string.yi_choose))
            .setForegroundColor(setColor(R.color.color_333333))
            .setFontSize(11, true)
            .append(selectedGoodsList.size.toString())
            .setForegroundColor(setColor(R.color.colorPrimary))
            .setFontSize(17, true)
            .append(setString(R.string.how_wuping))
            .setForegroundColor(setColor(R.color.color_333333))
            .setFontSize(11, true)
            .create()
    }

    /**
     * Scoped to the parent fragment so that siblings share the filter and the selection;
     * requireParentFragment throws if this fragment is not nested. The delegate is lazy, so
     * declaring it last is fine.
     */
    private val goodsCenterVm by viewModels<GoodsCenterVM>({
        requireParentFragment()
    })
}

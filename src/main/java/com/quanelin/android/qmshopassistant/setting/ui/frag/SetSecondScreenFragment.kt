/*
 * Lets the user pick a second-screen layout from a grid of preview images and a banner rotation
 * interval from a radio group. initView restores the stored SecondScreenType to preselect one grid
 * item and one radio button. Grid taps and changes to mainScopeVm.cId both lead to
 * setSecondScreenType, which saves the choice, publishes it on mainScopeVm and posts Pair(false,
 * SecondScreen()) to the parent's settingVm. The back button posts Pair(true, null) and removes
 * this fragment, so the fragment must sit inside a parent fragment that owns settingVm.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSetSecondScreenBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.secondscreen.adapter.SetSecondScreenAdapter
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.ChooseSecondScreent
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.SecondScreenType
import com.quanelin.android.qmshopassistant.setting.bean.SecondScreen
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.saveSecondScreenType
import com.quanelin.android.qmshopassistant.tools.getSecondScreentType
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.widget.GridItemDecoration

class SetSecondScreenFragment : BaseViewBindingFragment<FragmentSetSecondScreenBinding>() {
    private val setSecondScreenAdapter by lazy {
        SetSecondScreenAdapter()
    }

    private val secondScreenArray: MutableList<String> by lazy {
        resources.getStringArray(R.array.choose_second_screen_array).toMutableList()
    }
    private val bannerTimeArray: MutableList<String> by lazy {
        resources.getStringArray(R.array.banner_time_array).toMutableList()
    }

    /**
     * One ChooseSecondScreent per entry of secondScreenArray, filled once in initView and handed
     * to the adapter as its list.
     */
    private val drawableIdList: MutableList<ChooseSecondScreent> by lazy {
        mutableListOf()
    }

    private val mainScopeVm by activityViewModels<MainScopeVM>()
    private val settingVm by viewModels<SettingVm>({requireParentFragment()})
    /**
     * Index of the checked interval button, 0 to 3, saved with the layout choice.
     */
    private var adTimeIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.second_show_xiaoguo)
        mBinding.incLeftBack.root.click {
            settingVm.showSetPage.value = Pair(true,null)
            FragmentUtils.remove(this@SetSecondScreenFragment)
        }
        mBinding.timeList = bannerTimeArray
        mBinding.nes.clipRadiusView(12F)
        getSecondScreentType().let {

            val selectIndex = it.indexSelect
            secondScreenArray.forEachIndexed { index, type ->
                val drawableId = when (index) {
                    0 -> R.drawable.second_screen_page_1
                    1 -> R.drawable.second_screen_page_2
                    2 -> R.drawable.second_screen_page_3
                    else -> R.drawable.second_screen_page_4
                }
                // Only the item whose index equals the stored indexSelect starts selected; a
                // stored -1 leaves none selected.
                drawableIdList.add(ChooseSecondScreent(drawableId, type, index == selectIndex))

            }
            adTimeIndex = it.adTimeIndex
            // Relies on the radio group's children being in the same order as the id mapping in
            // the cId observer; a stored index past the last child gives null and the cast throws.
            val radioButton = mBinding.rg.getChildAt(adTimeIndex) as RadioButton
            radioButton.isChecked = true
        }
        mBinding.vm = mainScopeVm
        mBinding.recy.addItemDecoration(
            GridItemDecoration.Builder(requireActivity()).setColor(ContextCompat.getColor(requireActivity(),R.color.white))
                .setHorizontalSpan(R.dimen.dp17)
                .setVerticalSpan(R.dimen.dp31)
                .setShowLastLine(false)
                .build()
        )
        mBinding.recy.apply {
            setSecondScreenAdapter.setList(drawableIdList)
            setSecondScreenAdapter.itemClick { _, _, position ->
                if (position > setSecondScreenAdapter.data.size) return@itemClick
                val item = setSecondScreenAdapter.getItem(position)
                // Tapping the already selected item saves nothing.
                if (item.isSelected) return@itemClick
                // Clearing every flag before setting the tapped one keeps at most one item
                // selected.
                setSecondScreenAdapter.data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                setSecondScreenAdapter.notifyDataSetChanged()
                setSecondScreenType()
            }
            adapter = setSecondScreenAdapter
        }
        // Each new cId is mapped to an interval index, for example rb_five_seconds gives 1, and
        // the whole choice is saved again.
        mainScopeVm.cId.observe(this) {
            // Unknown ids keep the current interval
            adTimeIndex = when (it) {
                R.id.rb_three_seconds -> 0
                R.id.rb_five_seconds -> 1
                R.id.rb_ten_seconds -> 2
                R.id.rb_fifteen_seconds -> 3
                else -> {
                    adTimeIndex
                }
            }
            setSecondScreenType()
        }
        // With no layout items, the initial save is skipped.
        if (setSecondScreenAdapter.data.size == 0) return


        // Saves the restored state at once, which also sends Pair(false, SecondScreen()) to the
        // parent.
        setSecondScreenType()
    }

    private fun setSecondScreenType() {
        var indexSelect = -1
        // For flags [false, true, true] the result is 1: the -1 check keeps the first selected
        // index, and -1 remains when nothing is selected.
        setSecondScreenAdapter.data.forEachIndexed { index, chooseSecondScreent ->
            if (chooseSecondScreent.isSelected && indexSelect == -1) {
                indexSelect = index
                // This return only moves on to the next element; it does not end the loop.
                return@forEachIndexed
            }
        }
        val secondScreenType = SecondScreenType(indexSelect, adTimeIndex)
        secondScreenType.saveSecondScreenType()
        mainScopeVm.secondScreenType.value = secondScreenType
        settingVm.showSetPage.value = Pair(false, SecondScreen())
    }


    /**
     * Tells the base class how to inflate this fragment's binding.
     */
    override val mLayoutInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSetSecondScreenBinding
        get() = FragmentSetSecondScreenBinding::inflate
}

/*
 * Shows a list of languages from a string array resource and lets the user pick one. Picking a
 * different row saves a language tag and posts a RecreateEvent on the default EventBus. The back
 * button tells the parent's SettingVm to show the settings page again and then removes this
 * fragment. The row's position alone decides the saved tag, so the array order must match the
 * mapping in the click handler.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.ralravex.android.fetch.sp.saveSysLanguageTag
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentLanguageChooseBinding
import com.quanelin.android.qmshopassistant.setting.adapter.LanguageChooseAdapter
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.RecreateEvent
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import org.greenrobot.eventbus.EventBus

class LanguageChooseFragment : BaseViewBindingFragment<FragmentLanguageChooseBinding>() {

    // Shared with the parent fragment
    private val settingVm: SettingVm by viewModels({ requireParentFragment() })

    /**
     * Lazy so the resources are read only once the fragment is attached, in initView, rather than
     * at construction.
     */
    private val languageArray by lazy {
        resources.getStringArray(R.array.language_array)
    }

    private val languageChooseAdapter by lazy { LanguageChooseAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.language_choose))

        mBinding.incLeftBack.root.click {
            // The page flag is set before the fragment removes itself, so the parent is told to
            // show the settings page again.
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        mBinding.recy.apply {
            languageChooseAdapter.apply {
                setList(languageArray.toList())

                itemClick { _, _, position ->
                    if (position > data.size) return@itemClick
                    // Tapping the row that is already selected does nothing, so no tag is
                    // rewritten and no recreate is posted.
                    if (selectItemPosition == getItemPosition(getItem(position))) {
                        return@itemClick
                    }
                    // The position maps to a tag: 0 gives "zh", 1 gives "hk", and any other
                    // position, for example 2, gives "en".
                    val language = when(position) {
                        0 -> "zh"
                        1 -> "hk"
                        else -> "en"
                    }
                    // The tag is saved before the event is posted, so anything reacting to the
                    // recreate reads the new language.
                    saveSysLanguageTag(language)
                    // The adapter records the new selection, which the check above compares
                    // against on the next tap.
                    selectItemPosition = position
                    EventBus.getDefault().post(RecreateEvent())
                }
            }
            adapter = languageChooseAdapter
        }
    }

    private fun setTitle(str: String) {
        mBinding.incLeftBack.tvTitle.text = str
    }
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageChooseBinding get() = FragmentLanguageChooseBinding::inflate

    companion object {
        fun getInstance() : LanguageChooseFragment {
            return LanguageChooseFragment()
        }
    }
}

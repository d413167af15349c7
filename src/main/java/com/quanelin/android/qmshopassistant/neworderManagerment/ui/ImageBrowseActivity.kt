/*
 * Shows the strings passed under IMG_LIST in a banner through ImageBrowseAdapter, with a
 * position/total counter that the page-change listener rewrites on each page selection. The back
 * button sets RESULT_OK with an empty Intent and finishes. An empty or missing list only raises a
 * toast.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityImagebrowseBinding
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.ImageBrowseAdapter
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.youth.banner.listener.OnPageChangeListener

class ImageBrowseActivity : BaseViewBindActivity<ActivityImagebrowseBinding>() {
    override val mLayoutInflater: (LayoutInflater) -> ActivityImagebrowseBinding = ActivityImagebrowseBinding::inflate
    /**
     * Assigned in initView before the banner or listener can read it.
     */
    private lateinit var imgList: List<String>

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {intent ->
            imgList = intent.getStringArrayListExtra(IMG_LIST) ?: arrayListOf()
            if (imgList.isEmpty()) {
                QToastUtils.showShort(setString(R.string.un_get_img_list))
                // Leaves the banner without an adapter and the back button without a handler.
                return
            }
            // Three images start the counter at "1/3".
            mBinding.tvCurrentNums.text = "1/${imgList.size}"
            mBinding.banner.adapter = ImageBrowseAdapter(this@ImageBrowseActivity, imgList)
            mBinding.ivBack.click {
                setResult(
                    RESULT_OK,
                    Intent()
                )
                finish()
            }

            mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Position is zero-based, so selecting position 2 of 5 shows "3/5".
                    mBinding.tvCurrentNums.text = "${position + 1}/${imgList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    companion object {
        /**
         * Read with getStringArrayListExtra, so callers must store an ArrayList of String under
         * this key.
         */
        const val IMG_LIST = "imgList"
    }
}

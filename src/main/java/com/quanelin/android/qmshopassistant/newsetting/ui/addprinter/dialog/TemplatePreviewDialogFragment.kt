package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTemplatePreviewBinding

class TemplatePreviewDialogFragment : BaseDialogViewBindFragment<FragmentTemplatePreviewBinding>() {

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTemplatePreviewBinding =
        FragmentTemplatePreviewBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递数据
        val url = arguments?.getString(BUNDLE_URL)
        if (url.isNullOrEmpty()) {
            // 数据丢失，退出
            dialog?.dismiss()
        } else {
            // 仅 https 地址加载预览
            if (url.startsWith("https://")) {
                // Glide.with(this) ties the load to this fragment's lifecycle.
                Glide.with(this).load(url).into(mViewBinding.ivTemplatePreview)
            }
        }
    }

    companion object {
        const val BUNDLE_URL = "bundle_url"

        /**
         * A fragment built without this has null arguments, so initView dismisses it.
         */
        fun getInstance(url: String): TemplatePreviewDialogFragment {
            val dialog = TemplatePreviewDialogFragment()
            val bundle = Bundle().apply {
                putString(BUNDLE_URL, url)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}

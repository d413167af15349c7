/*
 * Feeds the banner a list of image addresses. Glide loads each page's image into the holder's
 * ImageView, scaled to fit whole inside it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** 凭证图片浏览：每页一张图，按图片地址加载 */
class ImageBrowseAdapter(context: Context, imgList: List<String>) : BannerImageAdapter<String>(imgList) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // FIT_CENTER keeps the whole image visible, with no cropping, whatever its aspect ratio.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(holder.imageView).load(data).into(holder.imageView)
    }
}

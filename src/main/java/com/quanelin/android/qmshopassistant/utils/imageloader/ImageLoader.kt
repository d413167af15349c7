/*
 * Both calls load the URL through Glide into the view, tied to its host's lifecycle; avatar adds
 * circleCrop.
 */
package com.quanelin.android.qmshopassistant.utils.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/** 网络图片加载：商品图按原样，会员头像裁成圆形 */
object ImageLoader {
    fun byUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    fun avatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }
}

package com.quanelin.android.qmshopassistant.utils.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quanelin.android.qmshopassistant.R

/** Loads pictures from a URL into image views through Glide. */
object ImageLoader {
    fun byUrl(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).placeholder(R.drawable.icon_goods_default).into(iv)
    }

    /** A round avatar; the default head where there is none. */
    fun avatar(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).placeholder(R.drawable.userimg_default).error(R.drawable.userimg_default)
            .circleCrop().into(iv)
    }
}

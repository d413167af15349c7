/*
 * Feeds a banner carousel with drawable resource ids: each page inflates adaper_banner_remote, and
 * the holder's img_cover shows the id bound for that position.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * banner适配器
 */
class RemoteBannerAdapter(imageUrls: List<Int>) : BannerAdapter<Int, RemoteBannerAdapter.ImageHolder>(imageUrls) {
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent!! throws if the banner ever passes a null parent.
        val view = BannerUtils.getView(parent!!, R.layout.adaper_banner_remote)
        return ImageHolder(view)
    }

    //绑定数据
    override fun onBindView(holder: ImageHolder?, data: Int?, position: Int, size: Int) {
        // If the holder or imgCover is null the bind is skipped; a null id is bound as 0.
        holder?.imgCover?.setImageResource(data ?: 0)
    }

    inner class ImageHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding does no further view search.
         */
        var imgCover: ImageView? = view.findViewById(R.id.img_cover)
    }
}

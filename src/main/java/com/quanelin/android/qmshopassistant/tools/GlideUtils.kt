/*
 * Builds shared Glide request options for images that show with small rounded corners.
 */
package com.quanelin.android.qmshopassistant.tools

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The 4 dp radius is turned into pixels for the current screen density. `CenterCrop` runs before
 * `RoundedCorners`, so the corners are cut from the already-cropped image.
 */
object GlideUtils {
    /** Centre-cropped with rounded corners, showing [placeholder] while loading and on failure. */
    @JvmStatic
    fun getRadiusOption(context: Context, placeholder: Int): RequestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
            .placeholder(placeholder).error(placeholder)
}

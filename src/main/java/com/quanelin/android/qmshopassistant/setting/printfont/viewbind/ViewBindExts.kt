/*
 * Renders one TtfManager.Status onto a download-status row: whether the row shows, its status
 * text, the progress bar's colours and fill, and either a percent label or a result icon. Each
 * branch sets the views it uses, because a bound view keeps whatever an earlier call gave it. A
 * status that matches no branch leaves the row as it was.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.viewbind

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemDownloadStatusBinding
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager

/**
 * Any view a branch does not touch keeps its earlier state. For example, Error leaves the bar at
 * the last progress a Downloading call set.
 */
fun ItemDownloadStatusBinding.setStatus(status: TtfManager.Status) {
    if (status is TtfManager.Status.Downloading) {
        root.visibility = View.VISIBLE
        tvStatus.text = setString(R.string.print_font_downloading_string)
        pbLoading.apply {
            progressBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_eeeeee))
            progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_3478F3))
            // The same value drives the bar and the label, so progress 42 gives a bar at 42 and
            // the text "42%".
            progress = status.progress
            // tvProgress is resolved on the binding, not on the ProgressBar, even inside this
            // apply block.
            tvProgress.text = "${status.progress}%"
        }
        tvProgress.visibility = View.VISIBLE
        ivProgress.visibility = View.GONE
    } else if (status is TtfManager.Status.Error) {
        pbLoading.apply {
            progressBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_eeeeee))
            // Only the fill turns red, and the fill stays at its last length.
            progressTintList = ColorStateList.valueOf(Color.RED)
        }
        // Pedding hides the whole row. Downloading, Error and Finish show it.
        root.visibility = View.VISIBLE
        tvStatus.text = setString(R.string.print_font_downloading_error)
        tvProgress.visibility = View.GONE
        ivProgress.visibility = View.VISIBLE
        ivProgress.setImageResource(R.drawable.icon_print_font_download_failed)
    } else if (status is TtfManager.Status.Finish) {
        pbLoading.apply {
            // Background and fill share the same green, so the bar reads as one solid colour.
            progressBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_00B578))
            progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_00B578))
        }
        root.visibility = View.VISIBLE
        tvStatus.text = setString(R.string.print_font_download_finish_string)
        // Fills the bar completely, whatever progress was last reported.
        pbLoading.progress = 100
        tvProgress.visibility = View.GONE
        ivProgress.visibility = View.VISIBLE
        ivProgress.setImageResource(R.drawable.icon_print_font_download_success)
    } else if (status is TtfManager.Status.Pedding) {
        pbLoading.apply {
            progressBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_eeeeee))
            progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_3478F3))
        }
        root.visibility = View.GONE
        tvStatus.text = setString(R.string.print_font_download_begin_string)
        // Resets the fill so a later Downloading status starts from an empty bar.
        pbLoading.progress = 0
        tvProgress.visibility = View.GONE
        ivProgress.visibility = View.GONE
    }
}

/*
 * Binds each ExpireTipMsg to a notice row. The type picks the title and the wording of a
 * multi-colored sentence, with time values drawn in red and the text around them in dark grey.
 * Four buttons are registered as child-click targets, so taps on them reach whatever child-click
 * listener the caller sets on this adapter. multiTag and type decide which buttons show. The two
 * permission flags decide whether clean and damage are enabled and styled as active or grey.
 */
package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.setColor

class LabelNoticeAdapter :
    BaseQuickAdapter<ExpireTipMsg, BaseViewHolder>(R.layout.item_label_notice) {

    init {
        addChildClickViewIds(
            R.id.btn_know,
            R.id.btn_clean,
            R.id.btn_damage,
            R.id.btn_process
        )
    }

    /**
     * Gives the time left until the given millis as up to four units from getFitTimeSpan. A time
     * already past shows zero plus the seconds string instead of a negative span.
     */
    private fun getFitTime(time: Long): String {
        val mMillis = TimeUtils.getNowMills()
        if (time < mMillis) {
            return "0" + context.getString(R.string.second)
        }
        return TimeUtils.getFitTimeSpan(time, mMillis, 4)
    }

    override fun convert(holder: BaseViewHolder, item: ExpireTipMsg) {
        holder.setText(
            R.id.tv_title, when (item.type) {
                "1" -> context.getString(R.string.unfreeze_tips)//解冻
                "2" -> context.getString(R.string.linqi_tips)//临期
                "3" -> context.getString(R.string.out_of_date_tips)//过期
                else -> context.getString(R.string.tips)
            }
        )
        // Computed once and shared by the type branches; a non-numeric expireTime throws in toLong
        // and falls back to "-".
        val time = try {
            TimeUtils.millis2String(item.expireTime?.toLong() ?: 0, "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
            "-"
        }
        // Types "1" and "3" print name, red time and closing text, and type "2" also adds the red
        // remaining span from getFitTime. Other types clear tv_content so a recycled row does not
        // keep the previous item's sentence.
        when (item.type) {
            "1" -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_content))
                    .append(item.archiveName + context.getString(R.string.yiyu))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .append(time)
                    .setForegroundColor(setColor(R.color.color_ff1313))
                    .append(context.getString(R.string.unfreezing_completed))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .create()
            }

            "2" -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_content))
                    .append(item.archiveName + context.getString(R.string.expire_jiangyu))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .append(time)
                    .setForegroundColor(setColor(R.color.color_ff1313))
                    .append(context.getString(R.string.daoqi_haisheng))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .append(getFitTime(item.expireTime?.toLong() ?: 0))
                    .setForegroundColor(setColor(R.color.color_ff1313))
                    .append("，" + context.getString(R.string.promptly_handle) + "！")//，请即时处理！
                    .setForegroundColor(setColor(R.color.color_333333))
                    .create()
            }

            "3" -> {
                SpanUtils.with(holder.getView<TextView>(R.id.tv_content))
                    .append(item.archiveName + context.getString(R.string.expire_yiyu))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .append(time)
                    .setForegroundColor(setColor(R.color.color_ff1313))
                    .append(context.getString(R.string.out_of_date_jishi))
                    .setForegroundColor(setColor(R.color.color_333333))
                    .create()
            }

            else -> {
                holder.setText(R.id.tv_content, "")
            }
        }

        // Example: multiTag "1" with type "2" shows only process, and multiTag "0" with type "2"
        // shows clean and damage but hides process. Type "1" hides clean and damage whatever
        // multiTag is.
        holder.setGone(R.id.btn_process, item.multiTag == "0")
        holder.setGone(R.id.btn_clean, item.type == "1" || item.multiTag == "1")
        holder.setGone(R.id.btn_damage, item.type == "1" || item.multiTag == "1")
        //设置清理
        holder.setEnabled(R.id.btn_clean, item.hasPermissionClear)
        // Enabled state, background and text color are set on every bind so a recycled row never
        // keeps another item's permission styling.
        holder.setBackgroundResource(
            R.id.btn_clean,
            if (item.hasPermissionClear) R.drawable.ripper_primary_r4 else R.drawable.ripper_grey_r4
        )
        holder.setTextColorRes(
            R.id.btn_clean,
            if (item.hasPermissionClear) R.color.white else R.color.color_999999
        )
        //设置报损
        holder.setEnabled(R.id.btn_damage, item.hasPermissionDamage)
        // Same styling as clean, written with the negated flag: without permission the button gets
        // the grey ripple and 999999 text.
        holder.setBackgroundResource(
            R.id.btn_damage,
            if (item.hasPermissionDamage.not()) {
                R.drawable.ripper_grey_r4
            } else {
                R.drawable.ripper_primary_r4
            }
        )
        holder.setTextColorRes(
            R.id.btn_damage,
            if (item.hasPermissionDamage.not()) {
                R.color.color_999999
            } else {
                R.color.white
            }
        )
    }

}

/*
 * Drives an in-layout feedback panel for the activity it observes: on creation it asks the server
 * whether to show the panel, then reports either a one-to-five score or a dismissal. The activity
 * comes from the lifecycle owner and scopes every request, so the observer must be added to a
 * FragmentActivity's lifecycle or no request runs. A report shows a cover view while in flight
 * and, on success, hides the panel and opens FeedbackSuccessPop.
 */
package com.quanelin.android.qmshopassistant.ordermeal.feedback

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qlog.click
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ActivityMainBinding
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackObserver(
    private val mBind: ActivityMainBinding,
    private val api: MainApi
) : DefaultLifecycleObserver {

    val options = mutableListOf(
        // 评分选项：分值，选中drawable，状态标记
        Triple(1, R.drawable.ic_feedback_checked_1, false),
        Triple(2, R.drawable.ic_feedback_checked_2, false),
        Triple(3, R.drawable.ic_feedback_checked_3, false),
        Triple(4, R.drawable.ic_feedback_checked_4, false),
        Triple(5, R.drawable.ic_feedback_checked_5, false)
    )

    /**
     * Null when the owner is not a FragmentActivity; every launch goes through it with a safe
     * call, so then nothing is requested and the panel keeps whatever visibility the layout gave
     * it.
     */
    private var activity: FragmentActivity? = null
    /**
     * True while a report request runs; feedbackReport returns early while it is set, and
     * feedbackReportSuspend clears it in finally so a failed request does not block later reports.
     */
    private var isLoading = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        activity = owner as? FragmentActivity

        initView()
        feedbackCheck()
    }

    private fun initView() {
        mBind.inFeedback.apply {

            // 关闭评分
            btnClose.click {
                // Closing counts as report type 2; the score 5 is never sent, because
                // feedbackReportSuspend adds score only for type 1. The panel hides at once,
                // whatever the request's outcome.
                feedbackReport(2, 5)
                feedbackHide()
            }
            // 五星评分
            rgScore.setOnCheckedChangeListener { group, i ->
                val num = when (i) {
                    R.id.rb_1 -> 1
                    R.id.rb_2 -> 2
                    R.id.rb_3 -> 3
                    R.id.rb_4 -> 4
                    R.id.rb_5 -> 5
                    else -> null
                }
                // Ids outside rb_1 to rb_5, such as -1 when the group is cleared, map to null and
                // send nothing.
                if (num != null) {
                    feedbackReport(1, num)
                }
            }
        }
    }

    private fun feedbackShow() {
        mBind.inFeedback.clFeedback.visibility = View.VISIBLE
    }

    private fun feedbackHide() {
        mBind.inFeedback.clFeedback.visibility = View.GONE
    }

    private fun feedbackCheck() {
        activity?.lifecycleScope?.launch {
            val checked = feedbackCheckSuspend()
            // The panel shows only when the server answered data == true; false, null or a failed
            // request all hide it.
            if (checked) {
                feedbackShow()
            } else {
                feedbackHide()
            }
        }
    }

    private fun feedbackReport(reportType: Int, score: Int) {
        if (isLoading) return
        activity?.lifecycleScope?.launch {
            // The cover stays up through a 300 ms pause and the request, and is hidden again
            // whether or not the report succeeded.
            mBind.inFeedback.vCover.visibility = View.VISIBLE
            delay(300)
            val isSuccess = feedbackReportSuspend(reportType, score)
            if (isSuccess) {
                feedbackHide()
                // The popup casts its context to Activity, which this FragmentActivity satisfies.
                activity?.let { FeedbackSuccessPop(it).showPop() }
            }
            mBind.inFeedback.vCover.visibility = View.GONE
        }
    }

    private suspend fun feedbackCheckSuspend(): Boolean {
        var result = false
        try {
            val jsonMap = mapOf(
                "appType" to "4",
                "source" to "1"
            ).toJsonStr().toReqBody()
            val base = api.feedbackCheck(jsonMap)
            QLog.writeD("FeedbackObserver:feedbackCheckSuspend:base:" + GsonUtils.toJson(base))
            result = base.data == true
        } catch (e: Exception) {
            // Any exception is logged and leaves result false, so feedbackCheck hides the panel.
            QLog.writeE(
                "FeedbackObserver:feedbackCheckSuspend:catch:" + GsonUtils.toJson(
                    e.handleResponseError()
                )
            )
        }
        return result
    }

    private suspend fun feedbackReportSuspend(reportType: Int, score: Int): Boolean {
        var result = false
        try {
            isLoading = true
            val params = mutableMapOf<String, Any>(
                "appType" to "4",
                "source" to "1",
                "reportType" to reportType,
                "appVersion" to AppUtils.getAppVersionName()
            )
            // Only a score report (type 1) carries the score; a close report (type 2) sends
            // appType, source, reportType and appVersion alone.
            if (reportType == 1) {
                params["score"] = score
            }

            val jsonStr = params.toJsonStr().toReqBody()
            val base = api.feedbackReport(jsonStr)
            QLog.writeD("FeedbackObserver:feedbackReportSuspend:base:" + GsonUtils.toJson(base))

            // Success means only that the call returned without throwing; the returned body is
            // logged but not checked.
            result = true
        } catch (e: Exception) {
            val error = e.handleResponseError()
            QLog.writeE("FeedbackObserver:feedbackReportSuspend:catch:" + GsonUtils.toJson(error))
            // The error message is toasted and result stays false, so the panel stays visible for
            // another try.
            QToastUtils.showShort(error.message)
        } finally {
            isLoading = false
        }
        return result
    }
}

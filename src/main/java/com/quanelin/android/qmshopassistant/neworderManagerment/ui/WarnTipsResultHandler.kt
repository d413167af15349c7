/*
 * Drives the fragment through a request's states: loading shows progress, while success and error
 * both hide it. On success the payload goes to requestProgress together with the stored type, and
 * on error the message is shown as a short toast.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.utils.QToastUtils

internal class WarnTipsResultHandler(
    private val fragment: QueuePickUpListFragment,
    private val type: String,
) : (Resource<BaseData<String>>) -> Unit {
    override fun invoke(resource: Resource<BaseData<String>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.hideProgress()
                // A success with a null body or payload only hides progress.
                resource.data?.data?.let { payload ->
                    fragment.requestProgress(payload, type)
                }
            }

            Status.ERROR -> {
                fragment.hideProgress()
                QToastUtils.showShort(resource.message)
            }

            // Any status other than these three falls to the empty branch and is ignored.
            Status.LOADING -> {
                fragment.showProgress()
            }

            else -> {
            }
        }
    }
}

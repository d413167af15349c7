package com.quanelin.android.qmshopassistant.newsetting.api

import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qmshopassistant.tools.baseUrl

/** The settings pages' printer and template calls (NewSettingApi), each as the LiveData of its state. */
class NewSettingModel : ViewModel() {
    // built per call: the fetch layer reads the saved base URL on each build
    private val api get() = Fetch(baseUrl).createApi(NewSettingApi::class.java)

    /** Puts the template in use for its kind. */
    fun upDataUsing(templateId: String?) = safeCall { api.upDataUsing(templateId = templateId) }
}

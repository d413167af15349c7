/*
 * Loads the font list from PrintFontApi inside safeCall, which returns a LiveData of Resource. It
 * makes sure the local font folder exists, then pairs each remote font with its local download
 * status looked up by hash.
 */
package com.quanelin.android.qmshopassistant.setting.printfont.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qmshopassistant.setting.printfont.api.PrintFontApi
import com.quanelin.android.qmshopassistant.setting.printfont.bean.FontDownloadStatusBean
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager
import com.quanelin.android.qmshopassistant.utils.FetchUtils

import java.io.File
import java.util.ArrayList

class FontManagerViewModel : ViewModel() {

    private val mApi = FetchUtils.fetch.createApi(PrintFontApi::class.java)

    fun getFontList(): LiveData<Resource<ArrayList<FontDownloadStatusBean>>> = safeCall {
        val result = mApi.getFontList()
        val list = ArrayList<FontDownloadStatusBean>()
        // Null data gives an empty list, not an error.
        result.data?.let {
            val dir = File(TtfManager.FONT_PATH)
            // The folder is made when the path is missing or is not a directory.
            if (!dir.exists() || (dir.exists() && !dir.isDirectory)) {
                dir.mkdir()
            }
            it.forEach { item ->
                val status = TtfManager.searchStatus(item.hash)
                Log.d("TAG", "getFontList: status = $status")
                list.add(FontDownloadStatusBean(item.fontName,item.downloadUrl,item.hash,status))
            }
        }
        // This last expression is the block's result.
        list
    }

}

/*
 * Shows a rotating image banner on a secondary display. onCreate inflates the layout and registers
 * a loader that fetches each URL in ads with Glide. It then requests the ad list from one of two
 * endpoints, chosen by isNewCy(). Each callback fills ads, adds DEFAULT_BANNER_URL when nothing
 * usable arrives, and hands the list to the banner. The loader reads the shared ads field by
 * position, so ads must match the list last given to setBannerData. show() stays hidden for one
 * device brand, or once the owning activity's lifecycle is destroyed.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.app.Presentation
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.data.api.LoginApi
import com.quanelin.android.qmshopassistant.secondscreen.presentation.api.AdService
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.AdNewCyBean
import com.quanelin.android.qmshopassistant.setting.data.vo.MiniProgramServer
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.stx.xhb.xbanner.XBanner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdPresentation(val mContext: Context, display: Display) :
    Presentation(mContext, display) {
    /**
     * Set only when the context is an AppCompatActivity. When it stays null, currentState is null,
     * which never equals DESTROYED, so the lifecycle check in show() lets the call through.
     */
    private var mLifecycle: Lifecycle? = null

    init {
        if (mContext is AppCompatActivity) {
            mLifecycle = mContext.lifecycle
        }
    }

    /**
     * Client for the ad list request made when isNewCy() is false.
     */
    private val api: LoginApi = Fetch(baseUrl).createApi(LoginApi::class.java)
    /**
     * Banner URLs, written by the network callbacks and read by the image loader.
     */
    var ads: MutableList<String> = ArrayList()
    /**
     * Client for the second-screen ad request made when isNewCy() is true.
     */
    private val mCy2Api = FetchUtils.fetch.createApi(AdService::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_list_view)
        val bannerView = findViewById<XBanner>(R.id.xbanner)!!

        // XBanner calls this for each page, and position indexes ads directly.
        bannerView!!.loadImage { _, _, view, position ->
            val iv = view as ImageView
            Log.d(TAG, "onCreate: ads[position]= ${ads[position]}")
            // On a failed load Glide shows R.drawable.splash. Both listeners return false, so
            // Glide still puts its own result or error drawable into iv.
            Glide.with(iv).load(ads[position]).error(R.drawable.splash)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d(TAG, "onLoadFailed: e= $e")
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d(TAG, "onResourceReady: ")
                        iv.setImageDrawable(resource)
                        return false
                    }
                })
                .into(iv)
        }
        if (!isNewCy()) {
            api.adList().enqueue(object : Callback<BaseData<MiniProgramServer>> {
                override fun onResponse(
                    call: Call<BaseData<MiniProgramServer>>,
                    response: Response<BaseData<MiniProgramServer>>,
                ) {
                    // A missing body, data, configs or cashier_ads each give an empty list, and
                    // the empty-list check below replaces that with the default banner.
                    val ab = response.body()?.data?.configs?.cashier_ads ?: java.util.ArrayList()
                    ads = ab.toMutableList()
                    Log.d(TAG, "onResponse: ab= $ab")
                    if (ads.isEmpty()) {
                        ads.add(DEFAULT_BANNER_URL)
                    }
                    Log.d(TAG, "onResponse: thread = ${Thread.currentThread().name}")
                    // Posting to the banner view runs setBannerData on the UI thread.
                    findViewById<View?>(R.id.xbanner)!!.post {
                        findViewById<XBanner?>(R.id.xbanner)!!.setBannerData(ads)

                    }
                }


                override fun onFailure(call: Call<BaseData<MiniProgramServer>>, t: Throwable) {
                    // Replaces ads with a single fixed image URL, not DEFAULT_BANNER_URL, and sets
                    // it without posting.
                    ads = ArrayList()
                    ads.add("http://img-arch.pconline.com.cn/images/upload/upc/tx/photoblog/1405/18/c6/34355847_34355847_1400399839062.jpg")
                    findViewById<XBanner?>(R.id.xbanner)!!.setBannerData(ads)
                }
            })
        } else {
            // Cleared before the request, so the callbacks below append to an empty list.
            ads = java.util.ArrayList()
            mCy2Api.getSecondScreenAd().enqueue(object : Callback<BaseData<AdNewCyBean>> {
                override fun onResponse(
                    call: Call<BaseData<AdNewCyBean>>,
                    response: Response<BaseData<AdNewCyBean>>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        // The status field is compared as the string "true", not as a boolean.
                        if (data != null && data.status == "true") {
                            val value = data.data?.fieldValue
                            Log.d(TAG, "onResponse: value= $value")
                            // fieldValue carries a JSON array of URL strings as text. Null, empty
                            // or "[]" give the default banner, while "[\"a.jpg\",\"b.jpg\"]" adds
                            // two ads.
                            if (value.isNullOrEmpty() || value == "[]") {
                                ads.add(DEFAULT_BANNER_URL)
                            } else {
                                try {
                                    val list = Gson().fromJson<ArrayList<String>>(
                                        value,
                                        object : TypeToken<ArrayList<String>>() {}.type
                                    )
                                    ads.addAll(list)
                                } catch (e: JsonParseException) {
                                    // Malformed JSON falls back to the default banner instead of
                                    // leaving the banner empty.
                                    ads.add(DEFAULT_BANNER_URL)
                                }
                            }
                        } else {
                            ads.add(DEFAULT_BANNER_URL)
                        }
                    } else {
                        ads.add(DEFAULT_BANNER_URL)
                    }
                    // Catches an array that parses but is empty. For example, "[ ]" with a space
                    // passes the "[]" check yet adds nothing, so the default is added here.
                    if (ads.isEmpty()) {
                        ads.add(DEFAULT_BANNER_URL)
                    }
                    val xbanner = findViewById<XBanner?>(R.id.xbanner)!!
                    xbanner!!.post {
                        Log.d(TAG, "onResponse: ad= $ads")
                        findViewById<XBanner?>(R.id.xbanner)!!.setBannerData(ads)
                    }
                }

                override fun onFailure(call: Call<BaseData<AdNewCyBean>>, t: Throwable) {
                    Log.d(TAG, "onFailure: e= ${t.message}")
                    // Appends the default to the list cleared before the request, so the banner
                    // gets exactly one URL.
                    ads.add(DEFAULT_BANNER_URL)
                    findViewById<XBanner?>(R.id.xbanner)!!.post {
                        findViewById<XBanner?>(R.id.xbanner)!!.setBannerData(ads)
                    }
                }
            })
        }

    }

    /**
     * 华为设备直接return，按照副屏关闭处理
     */
    override fun show() {
        Log.d(TAG, "show: ")
        if (Build.BRAND == "HUAWEI") {
            return
        }
        // Skips showing once the owning activity is destroyed.
        if (mLifecycle?.currentState != Lifecycle.State.DESTROYED)
            super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        private const val TAG = "AdPresentaion"
        /**
         * Image used whenever no ad URL is obtained, except in the failure callback of the
         * isNewCy() false path, which uses its own URL.
         */
        const val DEFAULT_BANNER_URL =
            "https://images.cdn-host.example/banner/2021/08/09/default-banner.jpg"
    }
}

/*
 * Handles an add-rule response by building a PrintRuleBean from the returned rule fields plus the
 * window's current choices and inserting it into the local print config repository. It then
 * switches to the main thread to post event 1005 and dismiss the window. The insert runs on
 * whatever dispatcher calls run.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.newsetting.bean.AddRuleResponseBean
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintRuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SaveTicketRuleTask(private val resource: Resource<BaseData<AddRuleResponseBean>>, private val window: PrintPagerSettingWindow) {
    suspend fun run() {

          // Store the rule returned by the server locally before closing the window
          resource.data?.data?.apply {
              // Bare names like printType, groupIds and id resolve to the response data through
              // apply, while device, text and meal, merge and split options come from the window;
              // a null mDeviceSn throws here, so no event is posted and the window stays open.
              PrintConfigSettingUtils.getInstance().printConfigRepository.insertRule(
                  PrintRuleBean(window.mDeviceSn!!,
                      window.mDevicePrintType,
                      printType,
                      printCount,
                      groupIds,
                      orderTypes,
                      orderSources,
                      window.mPrintTypeText ?: "",
                      window.mPrintCode?.toInt() ?:0,
                      window.mPrintTypeText ?: "",
                      printWay,
                      window.mealWay,
                      window.mergeMenu,
                      window.splitWay,
                      id
                  )
              )
              LogUtils.d("PrintSetting" ,"mPrintTypeText=${window.mPrintTypeText}\t code=${window.mPrintCode}\t printType=${printType}" )

          }

        // Also reached when the response has no data, so the window closes and the event fires
        // without storing a rule.
        withContext(Dispatchers.Main){
            EventBus.getDefault().post(EventBaseData<Any?>(1005, null))
            // Allowing state loss avoids an exception if the window's state was already saved.
            window.dismissAllowingStateLoss()
        }
    }
}

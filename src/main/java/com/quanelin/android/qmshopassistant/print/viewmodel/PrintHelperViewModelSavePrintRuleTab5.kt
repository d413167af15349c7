/*
 * Deletes every stored print template type, then saves each entry of list again through
 * savePrintTemplateCategory with the arguments 1 and 0.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qmshopassistant.print.bean.PrintTemplateTypeResBean
import com.quanelin.print_temple.PrintConfigSettingUtils

private fun PrintHelperViewModel.resetPrintTemplateTypes(list: ArrayList<PrintTemplateTypeResBean>) {
    PrintConfigSettingUtils.getInstance().printConfigRepository.deleteAllPrintTempleType()
    list.forEach { data ->
        savePrintTemplateCategory(data, 1, 0)
    }
}

/*
 * Exposes print-template category and template lookups, plus template updates, to the
 * printer-setup screens by passing each call straight to a PrintTemplateRepository. The repository
 * is taken once from the PrintConfigSettingUtils singleton when the ViewModel is built, so every
 * method works on that same instance. The two LiveData fields are created on first access and are
 * there for the UI to observe.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.SelectTemplateBean
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean
import com.quanelin.print_temple.repository.PrintTemplateRepository

class TemplateManagerViewModel : ViewModel() {

    /**
     * Resolved once at construction, so every query and update from this ViewModel goes to the
     * same repository.
     */
    private val mTemplateMangerRepository: PrintTemplateRepository = PrintConfigSettingUtils.getInstance().getPrintTemplateRepository()
    val hideLabelTemplateLayout by lazy { MutableLiveData<SelectTemplateBean>() }
    val updateLiveData by lazy { MutableLiveData<Boolean>() }


    /**
     * Top-level categories, which are the entry point for walking down with
     * getPrintTemplateCategoryFromParentIdAndLevel.
     */
    fun getTemplateLevelOneMenu(): List<PrintTemplateTypeBean> = mTemplateMangerRepository.getPrintTemplateLevelOneCategory()

    fun getPrintTemplateCategoryFromParentIdAndLevel(parentId: Long, level: Int): List<PrintTemplateTypeBean> {
        return mTemplateMangerRepository.getPrintTemplateCategoryFromParentIdAndLevel(parentId, level)
    }

    fun updateTemplate(device: PrintTemplateBean) {
        mTemplateMangerRepository.updateTemplate(device)
    }

    /**
     * Label templates are filtered on three values, while ticket templates below use only template
     * type and receipt type.
     */
    fun getLabelTemplateFromThreeConditions(templeType: Int, receiptType: Int, labelType: Int): List<PrintTemplateBean> {
        return mTemplateMangerRepository.getLabelTemplateFromThreeConditions(templeType, receiptType, labelType)
    }

    fun getTicketTemplateFromTwoConditions(templeType: Int, receiptType: Int): List<PrintTemplateBean> {
        return mTemplateMangerRepository.getTicketTemplateFromTwoConditions(templeType, receiptType)
    }

    /**
     * The level is fixed at 2, and the code is passed as the id argument.
     */
    fun getLevelSecondIdFromCode(code: Long): List<PrintTemplateTypeBean> = mTemplateMangerRepository.getPrintTemplateIdFromIdAndLevel(code, 2)

}

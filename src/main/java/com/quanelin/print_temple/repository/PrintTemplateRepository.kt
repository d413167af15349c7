/*
 * Looks up template categories by level and parent, and ticket or label templates by their type
 * fields, through the template DAO on the caller's thread.
 */
package com.quanelin.print_temple.repository

import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean

/**
 * 模板(print_template)与模板分类(print_template_type)
 */
class PrintTemplateRepository(private val db: PrintDataBase) {
    private val dao get() = db.getPrintTemplateDao()

    /** 第一层分类 */
    fun getPrintTemplateLevelOneCategory(): List<PrintTemplateTypeBean> = dao.getPrintTemplateCategoryFromLevel(1)
    /**
     * Returns the categories at the given level whose parent is parentId.
     */
    fun getPrintTemplateCategoryFromParentIdAndLevel(parentId: Long, level: Int) = dao.getPrintTemplateCategoryFromParentIdAndLevel(parentId, level)
    /**
     * The code argument goes to the DAO's code-and-level query.
     */
    fun getPrintTemplateIdFromIdAndLevel(code: Long, level: Int) = dao.getPrintTemplateIdFromCodeAndLevel(code, level)
    fun updateTemplate(template: PrintTemplateBean) = dao.updateTemplate(template)
    fun getTicketTemplateFromTwoConditions(templateType: Int, receiptType: Int) = dao.getTicketTemplateFromTwoConditions(templateType, receiptType)
    /**
     * Label templates match the same two fields as ticket templates, plus labelType.
     */
    fun getLabelTemplateFromThreeConditions(templateType: Int, receiptType: Int, labelType: Int) =
        dao.getLabelTemplateFromThreeConditions(templateType, receiptType, labelType)
}

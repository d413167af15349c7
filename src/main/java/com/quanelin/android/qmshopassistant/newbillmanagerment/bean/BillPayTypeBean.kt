/*
 * Result of proportion, wrapping an optional list of printer PayTypeBean entries that is null by
 * default.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

import com.quanelin.android.printer.vo.BusinessStatementVo

data class BillPayTypeBean (
        var pay_type: List<BusinessStatementVo.PayTypeBean>? = null,
)

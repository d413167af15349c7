package com.quanelin.android.qmshopassistant.newsetting.utils

/** What the print sync keeps of the backend's printer rules. */
object SynchronizationDbUtils {
    /** A rule a printer is bound to, in its rule tab. */
    data class RuleBean(val ruleId: String, val ruleName: String, val ruleTabCoude: Int)
}

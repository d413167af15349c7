/*
 * Groups option values under one practice id and name, with its multi-choice and required flags
 * kept as text.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class SortedPractice {
    var practiceId //做法id
            : String? = null
    var practiceName //做法名称
            : String? = null
    //是否为多选，1：多选，0：单选
    var moreChoiceValue: String? = null
    var isRequired: String? = null
    var practiceValueList //做法列表
            : List<PracticeValue>? = null
}

/*
 * Plain class with one mutable permission list that stays null until assigned.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

import java.util.ArrayList

class RolePowerBean {
    var permissions: ArrayList<String>? = null
}

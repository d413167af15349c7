/*
 * Description and code, plus a nullable, reassignable list of detail options.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

import java.util.ArrayList

class PrintBaseConfig(val desc: String, val code: String, var options: ArrayList<PrintBaseConfigDetail>?) {

}

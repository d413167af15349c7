/*
 * Declares an empty class with no properties or behaviour.
 */
package com.quanelin.android.qmshopassistant.setting.data

class ResponseInfo

/*
 * A login response holding the tokens, username, store and shop ids, a cookie value and two
 * number-password flags.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class LoginResultVo(var token: String, var authToken: String,
                    var username: String, var storeId: String,
                    var shopId: String, var is_set_num_pwd : Boolean,
                    var isSetNumPwd : Boolean, var cookie_auth: String)

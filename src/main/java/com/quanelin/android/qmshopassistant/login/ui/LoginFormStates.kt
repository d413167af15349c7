/*
 * Declares the form-check results as singleton states, each carrying its error text or none for a
 * pass, together with the string tests behind them.
 */
package com.quanelin.android.qmshopassistant.login.ui

import com.blankj.utilcode.util.RegexUtils

// The results of LoginViewModel's form checks (verifyLoginInfo, verifySetUpShortPsw) and the rules they apply.
object EmptyMobile : LoginFormState("账号不能为空")
object RightMobileFalse : LoginFormState("账号格式不对")
object EmptyPsw : LoginFormState("密码不能为空")
object RightPswFalse : LoginFormState("密码不能少于6位")
object RightLogin : LoginFormState()
object EmptyNum : LoginFormState("数字密码不能为空")
object RightNumFalse : LoginFormState("数字密码须为6位数字")
object EmptyAuthCode : LoginFormState("手机验证码不能为空")
object RightAuthCodeFalse : LoginFormState("手机验证码须为6位数字")
object RightSetUpShortPsw : LoginFormState()

/**
 * Uses the utilcode library's simple mobile-number pattern.
 */
fun String.isRightMobile() = RegexUtils.isMobileSimple(this)
/**
 * Counts characters only: "abcdef" passes and "12345" fails.
 */
fun String.isRightPsw() = length >= 6
/**
 * Exactly six digits: "123456" passes, while "12345a" and "1234567" fail; isDigit also accepts
 * non-ASCII Unicode digits.
 */
fun String.isRightNum() = length == 6 && all { it.isDigit() }
fun String.isRightAuthCode() = length == 6 && all { it.isDigit() }

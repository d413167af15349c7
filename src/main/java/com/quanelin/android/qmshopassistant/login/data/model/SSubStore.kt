/*
 * Wraps a nullable Power value in its power field.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class SSubStore(var power: Power?)

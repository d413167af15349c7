/*
 * Declares ExtMap as an empty class with no fields.
 */
package com.quanelin.android.qmshopassistant.member.model

class ExtMap

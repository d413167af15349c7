/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package com.quanelin.android.qmshopassistant.member.model

class ApplySellerMap

/*
 * Declares a marker annotation with no members, usable on functions and property getters or
 * setters.
 */
package com.quanelin.android.qmshopassistant.newreceipt.wisepos

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention keeps it visible to reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class XmlResponse

/*
 * Declares J2v8PrintExecutor as a PrintExecutor subclass with no members of its own.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

class J2v8PrintExecutor : PrintExecutor()

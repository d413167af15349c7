/*
 * An empty event type with no fields, so only its type carries meaning.
 */
package com.quanelin.android.qmshopassistant.login.data.event

class AutoEvent()

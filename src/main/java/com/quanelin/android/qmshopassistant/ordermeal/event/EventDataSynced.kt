/*
 * An empty class whose instances differ from each other by identity alone.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class EventDataSynced

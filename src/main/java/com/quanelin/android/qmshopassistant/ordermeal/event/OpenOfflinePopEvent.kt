/*
 * Defines a stateless class, so creating one needs no arguments.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

class OpenOfflinePopEvent

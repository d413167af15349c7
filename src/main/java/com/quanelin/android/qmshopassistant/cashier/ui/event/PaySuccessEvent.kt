/*
 * Stateless event type; an instance carries no data beyond its class.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.event

class PaySuccessEvent

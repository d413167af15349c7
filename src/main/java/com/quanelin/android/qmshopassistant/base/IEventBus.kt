package com.quanelin.android.qmshopassistant.base

/**
 * Marks an activity or fragment whose base class registers it on EventBus while it lives.
 */
interface IEventBus

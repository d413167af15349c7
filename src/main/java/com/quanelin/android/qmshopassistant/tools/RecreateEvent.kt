package com.quanelin.android.qmshopassistant.tools

/** Posted when the screens must be rebuilt (language or run mode changed). */
class RecreateEvent

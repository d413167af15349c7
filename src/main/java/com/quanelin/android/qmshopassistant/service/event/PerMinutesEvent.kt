package com.quanelin.android.qmshopassistant.service.event

/** Posted on EventBus once a minute (pages that show "today" move their range at midnight). */
class PerMinutesEvent

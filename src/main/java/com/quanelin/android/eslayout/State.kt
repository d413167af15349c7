package com.quanelin.android.eslayout

/** Where an EasySwipeLayout stands: its right menu shown, or closed. */
enum class State { RIGHTOPEN, CLOSE }

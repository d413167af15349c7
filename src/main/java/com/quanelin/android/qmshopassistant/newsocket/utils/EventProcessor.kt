package com.quanelin.android.qmshopassistant.newsocket.utils

/** Handles the queued socket messages of the types it matches. */
interface EventProcessor<T> {
    fun handle(message: T)

    fun match(type: Int): Boolean
}

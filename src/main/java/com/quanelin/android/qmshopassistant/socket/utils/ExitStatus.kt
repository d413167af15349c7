/*
 * Pairs a containment flag with a Task value as one result.
 */
package com.quanelin.android.qmshopassistant.socket.utils

data class ExitStatus(val isContains: Boolean, val task: Task)

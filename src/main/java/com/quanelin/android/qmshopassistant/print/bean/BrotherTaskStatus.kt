package com.quanelin.android.qmshopassistant.print.bean

/** What a Brother printer's job table says of the job just sent, with the reason when it failed. */
sealed class BrotherTaskStatus(val msg: String = "") {
    object Success : BrotherTaskStatus()
    object No_TASK : BrotherTaskStatus()
    class Failed(msg: String) : BrotherTaskStatus(msg)
    class SNAP_SEARCH_FAILED(msg: String) : BrotherTaskStatus(msg)
}

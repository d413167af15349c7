package com.quanelin.android.ddrobot

/** A log record that DDRobot.sendQmLog reports under its channel. */
abstract class BaseLogInfoBean {
    abstract val channel: String
}

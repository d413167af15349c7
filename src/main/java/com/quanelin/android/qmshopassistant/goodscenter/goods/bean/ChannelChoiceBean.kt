package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/** A channel's answer to a batch shelf change. */
class ChannelChoiceBean

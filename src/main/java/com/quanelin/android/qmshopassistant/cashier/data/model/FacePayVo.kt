package com.quanelin.android.qmshopassistant.cashier.data.model

/** 发起刷脸支付（由收到它的刷脸设备一方处理） */
class FacePayVo

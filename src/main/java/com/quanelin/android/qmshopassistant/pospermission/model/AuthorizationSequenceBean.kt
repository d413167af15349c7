package com.quanelin.android.qmshopassistant.pospermission.model

/** The type-8 configuration (SettingApi.getQueryType8List); no caller reads a field of it. */
class AuthorizationSequenceBean

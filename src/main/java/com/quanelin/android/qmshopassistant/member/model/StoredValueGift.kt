package com.quanelin.android.qmshopassistant.member.model

/** A stored-value gift of an order's goods line; no caller reads a field of it. */
class StoredValueGift

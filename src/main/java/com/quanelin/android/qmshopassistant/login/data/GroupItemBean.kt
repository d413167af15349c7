package com.quanelin.android.qmshopassistant.login.data

import android.os.Parcel
import android.os.Parcelable

/** 集团列表项: id is what chooseGroup posts back, name what the group list shows. */
class GroupItemBean(val id: String, val name: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GroupItemBean> {
        override fun createFromParcel(parcel: Parcel) = GroupItemBean(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<GroupItemBean?> = arrayOfNulls(size)
    }
}

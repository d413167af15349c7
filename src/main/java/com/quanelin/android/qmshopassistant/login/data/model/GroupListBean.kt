/*
 * A list of GroupItemBean that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step: the reader expects an int count followed by exactly
 * that many items in the same order. An empty list writes only a count of 0 and reads back as an
 * empty list.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import android.os.Parcel
import android.os.Parcelable

import com.quanelin.android.qmshopassistant.login.data.GroupItemBean

/**
 * ClassName:      GroupListBean
 */
class GroupListBean (
    var group: List<GroupItemBean>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Size first, then each item written directly (no per-item null marker)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(group.size)
        for (bean in group) {
            bean.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupListBean> {
        override fun createFromParcel(parcel: Parcel): GroupListBean {
            // The count comes first, so it also sizes the ArrayList; for example, a count of 3
            // leads to three item reads.
            val size = parcel.readInt()
            val list = ArrayList<GroupItemBean>(size)
            for (i in 0 until size) {
                // Each item consumes its own fields from the shared parcel, so it must read
                // exactly what GroupItemBean.writeToParcel wrote.
                list.add(GroupItemBean.CREATOR.createFromParcel(parcel))
            }
            return GroupListBean(list)
        }

        override fun newArray(size: Int): Array<GroupListBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a member's profile summary and makes it Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel writes the eight fields in constructor order, and CREATOR reads them back
 * in that same order, so both sides must change together.
 */
package com.quanelin.android.qmshopassistant.member.model

import android.os.Parcel
import android.os.Parcelable

class MemberDetailInfoBean(
    var avatar: String?,
    var balance: String,
    var pointNum: String,
    var name: String?,
    var nickName: String?,
    var memberLevel: String,
    var customerId: String,
    var phone: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(balance)
        parcel.writeString(pointNum)
        parcel.writeString(name)
        parcel.writeString(nickName)
        parcel.writeString(memberLevel)
        parcel.writeString(customerId)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<MemberDetailInfoBean> {
        override fun createFromParcel(parcel: Parcel): MemberDetailInfoBean {
            // Reads the fields in write order; each !! throws a NullPointerException if a non-null
            // field was read back as null.
            return MemberDetailInfoBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MemberDetailInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a shop's nullable image and name strings across Android Parcels by writing the two
 * fields directly and reading them back through CREATOR.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import android.os.Parcel
import android.os.Parcelable

class ShopDetail(var image: String? = null, var name: String? = null) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes image before name; createFromParcel reads in that same order, so both must change
     * together, and null strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopDetail> {
            override fun createFromParcel(parcel: Parcel): ShopDetail {
                return ShopDetail(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShopDetail?> {
                return arrayOfNulls(size)
            }
        }

    }
}

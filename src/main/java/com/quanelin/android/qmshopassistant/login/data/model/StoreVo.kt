/*
 * Carries a list of StoreDetail records across Parcels. It writes the element count followed by
 * each record inline, and CREATOR rebuilds the list from that count.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import android.os.Parcel
import android.os.Parcelable

class StoreVo(var stores: List<StoreDetail>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many records follow, since the records carry no
        // delimiters. An empty list writes only 0.
        parcel.writeInt(stores.size)
        for (store in stores) {
            store.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreVo> {
            override fun createFromParcel(parcel: Parcel): StoreVo {
                return StoreVo(mutableListOf<StoreDetail>().apply {
                    // The loop reads exactly as many records as were counted, each through
                    // StoreDetail's positional reader. A count of 0 yields an empty mutable list.
                    repeat(parcel.readInt()) {
                        add(StoreDetail.CREATOR.createFromParcel(parcel))
                    }
                })
            }

            override fun newArray(size: Int): Array<StoreVo?> {
                return arrayOfNulls(size)
            }
        }

    }
}

/*
 * Holds one store's record (eight nullable strings and seven ints, defaulting to null and 0) and
 * moves it across Android Parcels. writeToParcel appends the fifteen fields in constructor order.
 * CREATOR.createFromParcel reads them back positionally into the same constructor. Nothing in the
 * parcel labels the fields, so the two sequences must stay identical. StoreVo also writes and
 * reads these records back-to-back on one parcel.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import android.os.Parcel
import android.os.Parcelable

class StoreDetail(
    var id: String? = null,
    var name: String? = null,
    var owner: String? = null,
    var logo: String? = null,
    var status: Int = 0,
    var area_id: Int = 0,
    var city_id: Int = 0,
    var logo_bottom: String? = null,
    var province_id: Int = 0,
    var service_closed: Int = 0,
    var service_status: String? = null,
    var service_tel: String? = null,
    var store_type: Int = 0,
    var street: String? = null,
    var sup_id: Int = 0
) :
    Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format, so adding or moving a field means editing
     * createFromParcel identically. Swapping two ints or two strings would still read without
     * error but silently exchange their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(owner)
        parcel.writeString(logo)
        parcel.writeInt(status)
        parcel.writeInt(area_id)
        parcel.writeInt(city_id)
        parcel.writeString(logo_bottom)
        parcel.writeInt(province_id)
        parcel.writeInt(service_closed)
        parcel.writeString(service_status)
        parcel.writeString(service_tel)
        parcel.writeInt(store_type)
        parcel.writeString(street)
        parcel.writeInt(sup_id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreDetail> {
            override fun createFromParcel(parcel: Parcel): StoreDetail {
                // Each read matches the write at the same position. For example, the fifth value
                // read is status and the last is sup_id.
                return StoreDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<StoreDetail?> {
                return arrayOfNulls(size)
            }
        }

    }
}

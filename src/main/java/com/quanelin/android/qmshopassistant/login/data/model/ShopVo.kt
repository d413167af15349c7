/*
 * Carries a ShopDetail plus the is_base_multi_store_id string across Parcels. The ShopDetail is
 * written inline on the same parcel, with no marker, and the string follows it.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import android.os.Parcel
import android.os.Parcelable

class ShopVo(var multiStore: ShopDetail, is_base_multi_store_id: String) : Parcelable {

    var is_base_multi_store_id: String

    init {
        this.is_base_multi_store_id = is_base_multi_store_id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the nested fields are written inline, the reader must consume exactly
        // ShopDetail's two strings before reading the id.
        multiStore.writeToParcel(parcel, flags)
        parcel.writeString(is_base_multi_store_id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopVo> {
            override fun createFromParcel(parcel: Parcel): ShopVo {
                // The non-null assertion holds because writeToParcel writes a non-null String for
                // this field. A misaligned read order could throw here.
                return ShopVo(ShopDetail.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShopVo?> {
                return arrayOfNulls(size)
            }
        }

    }
}

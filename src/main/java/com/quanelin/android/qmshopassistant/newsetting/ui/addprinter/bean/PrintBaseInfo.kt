/*
 * Carries one printer's settings and lets Android pass them between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order to rebuild an instance. CREATOR hands that reader to the framework. Each
 * nullable Int or Boolean is written as a presence flag, 0 for null or 1 otherwise, followed by
 * the value only when the flag is 1.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * density and accuracy have no defaults, so every caller, createFromParcel included, must pass
 * them, though density may still be null.
 */
data class PrintBaseInfo(

    var printerAlias: String? = null,

    var connectType: Int? = 0,

    var printerType: Int? = 0,

    var deviceId: String? = null,

    var deviceSn: String? = null,

    var deviceSecret: String? = null,

    var device_name: String? = null,

    var device_address: String? = null,

    var device_disable: Boolean? = false,

    var ticket_size: Int? = 0,

    var label_size: Int? = 0,

    val deviceBrandCode: String? = null,

    val printerModelCode: String? = null,

    var printWay: String = "2", //打印通道

    var buzzing: Int = 0, //小票打印机是否高音

    var density: Int?, //打印浓度

    var accuracy: Int //标签打印偏移

) : Parcelable {


    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly; adding,
     * removing or reordering a field in only one of them shifts every later read onto the wrong
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(printerAlias)
        // For example, connectType 3 writes 1 then 3, while null writes only 0, so the reader
        // consumes one int and returns null.
        if (connectType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(connectType!!)
        }
        if (printerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(printerType!!)
        }
        dest.writeString(deviceId)
        dest.writeString(deviceSn)
        dest.writeString(deviceSecret)
        dest.writeString(device_name)
        dest.writeString(device_address)
        if (device_disable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as 1 or 0 after its flag, and the reader maps any nonzero value
            // back to true.
            dest.writeInt(if (device_disable!!) 1 else 0)
        }
        if (ticket_size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ticket_size!!)
        }
        if (label_size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(label_size!!)
        }
        dest.writeString(deviceBrandCode)
        dest.writeString(printerModelCode)
        dest.writeString(printWay)
        // buzzing and accuracy are non-null Ints, so they are written bare, with no presence flag.
        dest.writeInt(buzzing)
        if (density == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(density!!)
        }
        dest.writeInt(accuracy)
    }

    class Creator : Parcelable.Creator<PrintBaseInfo> {
        override fun createFromParcel(source: Parcel): PrintBaseInfo {
            val b_printerAlias = source.readString()
            val connectTypeFlag = source.readInt()
            val b_connectType = if (connectTypeFlag == 0) {
                null
            } else {
                source.readInt()
            }
            val printerTypeFlag = source.readInt()
            val b_printerType = if (printerTypeFlag == 0) {
                null
            } else {
                source.readInt()
            }
            val b_deviceId = source.readString()
            val b_deviceSn = source.readString()
            val b_deviceSecret = source.readString()
            val b_device_name = source.readString()
            val b_device_address = source.readString()
            val deviceDisableFlag = source.readInt()
            val b_device_disable = if (deviceDisableFlag == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val ticketSizeFlag = source.readInt()
            val b_ticket_size = if (ticketSizeFlag == 0) {
                null
            } else {
                source.readInt()
            }
            val labelSizeFlag = source.readInt()
            val b_label_size = if (labelSizeFlag == 0) {
                null
            } else {
                source.readInt()
            }
            val b_deviceBrandCode = source.readString()
            val b_printerModelCode = source.readString()
            // printWay was written from a non-null String, and the constructor call below applies
            // !! to it on that basis.
            val b_printWay = source.readString()
            val b_buzzing = source.readInt()
            val densityFlag = source.readInt()
            val b_density = if (densityFlag == 0) {
                null
            } else {
                source.readInt()
            }
            val b_accuracy = source.readInt()
            return PrintBaseInfo(
                b_printerAlias,
                b_connectType,
                b_printerType,
                b_deviceId,
                b_deviceSn,
                b_deviceSecret,
                b_device_name,
                b_device_address,
                b_device_disable,
                b_ticket_size,
                b_label_size,
                b_deviceBrandCode,
                b_printerModelCode,
                b_printWay!!,
                b_buzzing,
                b_density,
                b_accuracy
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PrintBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintBaseInfo> = Creator()
    }
}

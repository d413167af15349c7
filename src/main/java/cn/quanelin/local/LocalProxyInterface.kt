package cn.quanelin.local

/**
 * The local proxy of the offline (main cash) mode, run by the native library: where it listens, whether it
 * forwards to the cloud, switching that, and the data a main register hands its secondary registers.
 */
interface LocalProxyInterface {
    fun host(): String

    fun port(): UShort

    fun cert(): String

    fun enabled(enable: Boolean)

    fun getSyncData(token: String, storeId: Long, multiStoreID: Long): List<UByte>?

    fun mode(): Boolean
}

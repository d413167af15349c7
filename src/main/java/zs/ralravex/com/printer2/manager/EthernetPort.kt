/*
 * Manages a TCP connection to a network printer and a ping-based check that it is still reachable.
 * openPort resolves the IP, connects with a 4-second connect timeout and a 3-second read timeout,
 * then exposes the socket's streams. Writes run on a single-thread executor while the caller
 * waits, and reads never block because they check available() first. Each message 9 on the
 * main-looper handler starts a ping on an IO coroutine: a reply re-posts message 9 ten seconds
 * later, and no reply unregisters the device and closes the port. closePort nulls the streams and
 * socket, so only openPort makes them usable again.
 */
package zs.ralravex.com.printer2.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Vector
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 网络打印机
 */
class EthernetPort {
    private var mIp: String? = null
    private var mPort = 0
    private var mSocket: Socket? = null
    private var mInetAddress: InetAddress? = null
    private var mSocketAddress: SocketAddress? = null
    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    private var connSuccessful = false
    private var connState = false
    /**
     * One worker thread runs the writes one at a time, in the order they were submitted, even when
     * several threads call writeDataImmediately.
     */
    private val writeExecutor = Executors.newSingleThreadExecutor()
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 定时 ping 检测连接
            if (msg.what == 9) {
                // One ping round runs per message 9, so while the host answers, the check repeats
                // every ten seconds plus the time the ping takes.
                goToListener()
            }
        }
    }


    constructor()
    constructor(ip: String?, port: Int) {
        mIp = ip
        mPort = port
    }

    fun setIp(ip: String?) {
        mIp = ip
    }

    fun setPort(port: Int) {
        mPort = port
    }

    @Throws(IOException::class)
    private fun initSocketStream() {
        // Precondition: mSocket is already connected, because openPort calls this only after
        // connect returns.
        inputStream = mSocket!!.getInputStream()
        outputStream = mSocket!!.getOutputStream()
    }

    @Throws(IOException::class)
    fun openPort(): Boolean {
        // A fresh Socket is created because a closed java.net.Socket cannot be connected again.
        mSocket = Socket()
        try {
            mInetAddress = Inet4Address.getByName(mIp)
            mSocketAddress = InetSocketAddress(mInetAddress, mPort)
            // With this read timeout, a blocking read on inputStream throws SocketTimeoutException
            // after 3 s of silence, while connect separately limits the handshake to 4000 ms.
            mSocket!!.soTimeout = 3000 //设置阻塞时间
            mSocket!!.connect(mSocketAddress, 4000)
            Log.d(TAG, "openPort: mSocket = " + mSocket!!.isConnected + " " + mSocket!!.isClosed)
            initSocketStream()
            connSuccessful = true


        } catch (e: UnknownHostException) {
            // An unknown host is rethrown as IOException, so callers catch only one type, and the
            // function either returns true or throws.
            connSuccessful = false
            throw IOException("UnknownHostException $e")
        } catch (e: IOException) {
            connSuccessful = false
            // The half-open socket is closed before rethrowing; if that close fails, its error
            // replaces the connect error.
            try {
                if (mSocket != null) {
                    mSocket!!.close()
                }
            } catch (e2: IOException) {
                throw IOException("关闭socket $e2")
            }
            throw IOException("连接过程中 $e")
        }
        return true
    }

    private fun goToListener() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (mIp != null) {
                    if (startPing(mIp!!)) {
                        mHandler.sendEmptyMessageDelayed(9, 10000)
                    } else {
                        removeDevice(mIp!!)
                        Log.d(TAG, "goToListener: socket disconnect")
                    }
                }

            } catch (e: SocketException) {
                Log.d(TAG, "run: disconnect e= " + e.message)
            } catch (e: IOException) {
                Log.d(TAG, "run: disconnect e= " + e.message)
            }
        }
    }

    private fun startPing(ip: String): Boolean {
        var process: Process? = null
        Log.e("Ping", "startPing...")
        return try {
            // This sends five packets two seconds apart, each waiting up to 2 s for a reply, so
            // one round takes several seconds; exit code 0 means at least one reply arrived.
            process = Runtime.getRuntime().exec("ping -c 5 -i 2 -W 2 $ip")
            process.waitFor() == 0
        } catch (e1: IOException) {
            false
        } catch (e1: InterruptedException) {
            false
        } finally {
            // Runs in finally so the child process is released even when waitFor is interrupted.
            process?.destroy()
        }
    }

    @Throws(IOException::class)
    fun writeDataImmediately(data: Vector<Byte?>) {
        writeDataImmediately(data, 0, data.size)
    }

    @Throws(IOException::class)
    fun writeDataImmediately(data: Vector<Byte?>, offset: Int, len: Int) {
        // The write happens on a background thread and this waits for it, so an IOException from
        // the write is passed to the caller.
        var writeError: IOException? = null
        writeExecutor.submit(object : Runnable {
            override fun run() {
                try {
                    if (mSocket != null && outputStream != null) {
                        // Nothing is written if the socket or stream is null or the vector is
                        // empty. The whole vector is converted and offset and len pick the slice,
                        // so an out-of-range slice throws an unchecked exception that get() passes
                        // on wrapped in ExecutionException.
                        if (data.size > 0) {
                            outputStream?.write(convertVectorByteToBytes(data), offset, len)
                            outputStream?.flush()
                        }
                    }
                } catch (e: IOException) {
                    writeError = e
                }
            }
        }).get()
        writeError?.let { throw it }
    }

    @Throws(IOException::class)
    fun readData(bytes: ByteArray): Int {
        return if (inputStream == null) {
            -1
        } else {
            // Returns -1 before open or after close, 0 when nothing is buffered, and otherwise the
            // number of bytes copied into bytes.
            if (inputStream!!.available() > 0) {
                inputStream!!.read(bytes)
            } else {
                0
            }
        }
    }

    fun closePort(): Boolean {
        try {
            closeStreamAndSocket()
        } catch (e: IOException) {
            // Returns false only when a close throws; any stream closed before that point has
            // already been set to null.
            return false
        }
        return true
    }

    @Throws(IOException::class)
    private fun closeStreamAndSocket() {
        Log.d(TAG, "closeStreamAndSocket: outputStream = " + (outputStream == null))
        // Each field is set to null right after its close, so a repeated call skips what is
        // already closed.
        if (outputStream != null) {
            outputStream!!.close()
            outputStream = null
        }
        if (inputStream != null) {
            inputStream!!.close()
            inputStream = null
        }
        if (mSocket != null) {
            mSocket!!.close()
            mSocket = null
        }
    }

    protected fun convertVectorByteToBytes(data: Vector<Byte?>): ByteArray {
        val bytes = ByteArray(data.size)
        if (data.size > 0) {
            for (i in data.indices) {
                // Every element must be non-null; a null entry throws NullPointerException here.
                bytes[i] = data[i]!!
            }
        }
        return bytes
    }

    fun removeDevice(deviceId: String) {
        // When goToListener calls this, deviceId is the printer IP. A matching registered device
        // is removed, and the port is closed whether or not one was found.
        val deviceAccordDeviceId = DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(deviceId)
        if (null != deviceAccordDeviceId) {
            DeviceManagerUtils.getInstance().removeDevice(deviceAccordDeviceId)
        }
        closePort()
    }


    companion object {
        private const val TAG = "EthernetPort"
    }
}

/*
 * Serves as the Java side of the qm object that JsConvertUtils gives to print scripts, so each
 * public method here is called from JS during one compileJsPrint run. log and error go to logcat
 * and to the optional process hook, while debug only reaches logcat. printCommand is the output
 * path: it hands the byte array a script passes to callBack.onSuccess. The image, QR and bar code
 * helpers return raster bytes as a bracketed list string such as "[0, 127]", and "[]" when there
 * is nothing to print.
 */
package com.quanelin.print_temple.print

import android.graphics.Bitmap
import android.util.Log
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.quanelin.print_temple.utils.BitmapConvertUtils
import com.quanelin.print_temple.utils.BitmapToByteUtils

class Console(var callBack: JsConvertCallBack?,
              var v8: V8,
              private val jsHandleProcessInterface: JsConvertUtils.JsHandleProcessInterface?=null
){



    fun log(text: String) {
        Log.d("JsBridge", "log: text= $text")
        jsHandleProcessInterface?.callback("log",text)
    }

    fun debug(text: String) {
        Log.d("JsBridge", "debug: text= $text")
    }

    fun error(text: String) {
        Log.d("JsBridge", "error: text= $text")
        jsHandleProcessInterface?.callback("error",text)
    }

    /**
     * Copies every element of the JS array as bytes, and each call delivers one chunk to
     * onSuccess, so a script that calls this twice produces two callbacks.
     */
    fun printCommand(value: V8Array){
        val printArray = value.getBytes(0, value.length())
        Log.d("JsBridge", "print: value1= ${printArray.contentToString()}")
        jsHandleProcessInterface?.callback("printCommand",printArray.contentToString())
        callBack?.onSuccess(printArray)
    }

    fun getImageEscCommandSync(url: String?):String{
        // A missing URL or the literal text "undefined" returns "[]" without loading anything.
        if (url.isNullOrEmpty() || url == "undefined"){
            return "[]"
        }
        Log.d("JsBridge", "getImageEscCommandSync: begin "+"url = "+url)
        return try {
            val array = BitmapConvertUtils.convertBitmap(url)
            Log.d("JsBridge", "getImageEscCommandSync: en d")
            jsHandleProcessInterface?.callback("getImageEscCommandSync","url = "+url+" content = "+array.contentToString())
            array.contentToString()
        } catch (e: Exception) {
            Log.d("JsBridge", "getImageEscCommandSync: e= $e")
            jsHandleProcessInterface?.callback("getImageEscCommandSync","url = "+url+" content = []")
            "[]"
        }
    }
    fun getQRCodeEscCommandSync(width: Int, height: Int, data: String): String {
        return convertContentToBarOrQrCode(width, height, data, HmsScan.QRCODE_SCAN_TYPE)
    }

    fun getBarCodeEscCommandSync(width: Int, height: Int, data: String): String {
        return convertContentToBarOrQrCode(width, height, data, HmsScanBase.CODE128_SCAN_TYPE)
    }

    /**
     * Builds the code bitmap with a margin of 3, and qrCodeType picks QR or Code 128. Only
     * WriterException is turned into "[]"; any other exception reaches the JS caller.
     */
    fun convertContentToBarOrQrCode(width: Int, height: Int, data: String, qrCodeType: Int): String {
        val hmsBuildBitmapOption = HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
        try {
            val qrBitmap: Bitmap? = ScanUtil.buildBitmap(data, qrCodeType, width, height, hmsBuildBitmapOption)
            Log.d("JsBridge", "convertContentToBarOrQrCode: qrBitmap  = ${qrBitmap == null} ")
            // Convert the bitmap to printer raster bytes and hand them to JS as an array string
            val bytes = BitmapToByteUtils.draw2PxPoint(BitmapToByteUtils.compressPic(qrBitmap))
            Log.d("JsBridge", "convertContentToBarOrQrCode: array size =${bytes.size} ")
            return bytes.contentToString()
        } catch (e: WriterException) {
            Log.w("buildBitmap", e)
        }
        return "[]"
    }
}

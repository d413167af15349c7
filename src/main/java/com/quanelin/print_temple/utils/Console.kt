/*
 * Gives a script host its entry points for logging, printer image commands, barcodes and QR codes,
 * a canvas script run, and print and result callbacks. Image and code methods turn a bitmap into
 * printer bytes through BitmapToByteUtils and return them as text, either as Arrays.toString
 * output such as "[0, -1]" or as Gson JSON, with "[]" or "" on failure. Progress and errors go
 * through the optional jsHandleProcessInterface, and when it is null those reports are dropped.
 * setPrint and setResult do nothing until the matching callback properties are assigned.
 */
package com.quanelin.print_temple.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import cn.quanelin.qjs.Qjs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.quanelin.android.qlog.QLog
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Arrays

/**
 * imagePrintScript is the source that getCanvasCommand runs, and a null mFontPath is passed to
 * that script as an empty string.
 */
class Console constructor(
    private val imagePrintScript: String,
    private val mFontPath: String?,
    private var jsHandleProcessInterface: JsConvertUtils2.JsHandleProcessInterface2? = null
) {
    /**
     * Gson serializes this in getCanvasCommand, and data stays null when the script returns no
     * data.
     */
    data class JsonResponse(
        val status: Boolean,
        val code: Int,
        val message: String?,
        val data: ArrayList<Byte>? = null
    )

    fun log(text: String) {
        jsHandleProcessInterface?.callback("log", text)
    }

    fun error(text: String) {
        jsHandleProcessInterface?.callback("error", text)
    }

    /**
     * Reads width, url, x and y from JSON, where optInt gives 0 for a missing key, and returns the
     * TSC bitmap bytes in Arrays.toString form.
     */
    fun getImageTscCommandSync(params: String): String {
        val obj: JSONObject = JSONObject(params)
        val width = obj.optInt("width")
        val url = obj.optString("url")
        val posX = obj.optInt("x")
        val posY = obj.optInt("y")
        var imgBytes = "[]"
        // optString gives "" for a missing key, so this covers an absent url as well as a script
        // value that arrived as the text "undefined".
        if (url.isNullOrEmpty() || url == "undefined") return imgBytes
        // Messages from the loader are relayed under this method's tag.
        val bitmap = BitmapConvertUtils.getImageBitmap(url) {
            jsHandleProcessInterface?.callback("getImageTscCommandSync", it)
        }
        if (bitmap == null) {
            jsHandleProcessInterface?.callback("getImageTscCommandSync", "获取不到图片 $url ")
        } else {
            // The bitmap is encoded to JPEG at quality 100 and decoded again, so the width
            // compression below works on the decoded copy.
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val input = ByteArrayInputStream(baos.toByteArray())
            val bit = BitmapFactory.decodeStream(input)
            val start = System.currentTimeMillis()
            // Elapsed times here are in milliseconds and are reported only, never used in the
            // output.
            val compressed = BitmapToByteUtils.compressBmpByYourWidth(bit, width)
            val end = System.currentTimeMillis()
            val second = end - start
            jsHandleProcessInterface?.callback("getImageTscCommandSync", "压缩图片耗时 $url $second")

            val start2 = System.currentTimeMillis()
            // x and y place the image, and Threshold selects how pixels become bits.
            val allBytes = BitmapToByteUtils.bitmap(
                posX, posY, 0,
                compressed, BitmapToByteData2.BmpType.Threshold
            )
            val end2 = System.currentTimeMillis()
            val second2 = end2 - start2
            jsHandleProcessInterface?.callback("getImageTscCommandSync", "转换图片耗时 $url $second2")

            // Bytes print as signed decimals, so 0xFF appears as -1.
            imgBytes = Arrays.toString(allBytes)
        }
        return imgBytes
    }

    /**
     * Unlike the TSC variant, this takes the url directly and returns the ESC bytes.
     */
    fun getImageEscCommandSync(url: String?): String {
        if (url.isNullOrEmpty() || url == "undefined") return "[]"
        try {
            val bytes = BitmapConvertUtils.convertBitmap(url) {
                jsHandleProcessInterface?.callback("getImageEscCommandSync", it)
            }
            jsHandleProcessInterface?.callback(
                "getImageEscCommandSync",
                " finish url = $url content size= ${bytes?.size}"
            )
            // By the Java Arrays.toString contract, a null byte array yields "null" rather than
            // "[]".
            return Arrays.toString(bytes)
        } catch (e: Exception) {
            Log.d("JsBridge", "getImageEscCommandSync: e= $e")
            jsHandleProcessInterface?.callback("getImageEscCommandSync", "url = $url content = []")
            return "[]"
        }
    }

    /**
     * 获取二维码Esc指令
     */
    fun getQRCodeEscCommandSync(width: Int, height: Int, data: String): String {
        return convertContentToBarOrQrCode(width, height, data, HmsScan.QRCODE_SCAN_TYPE)
    }

    /**
     * 获取条形码Esc指令
     */
    fun getBarCodeEscCommandSync(width: Int, height: Int, data: String): String {
        return convertContentToBarOrQrCode(width, height, data, HmsScanBase.CODE128_SCAN_TYPE)
    }

    /**
     * Only WriterException is caught, so any other failure in building or converting propagates to
     * the caller.
     */
    fun convertContentToBarOrQrCode(
        width: Int,
        height: Int,
        data: String,
        qrCodeType: Int
    ): String {
        // Leaves a 3-pixel margin around the generated code.
        val options = HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
        try {
            val bitmap = ScanUtil.buildBitmap(data, qrCodeType, width, height, options)
            val compressPic = BitmapToByteUtils.compressPic(bitmap)
            val content = BitmapToByteUtils.draw2PxPoint(compressPic)
            return Arrays.toString(content)
        } catch (e: WriterException) {
            Log.w("buildBitmap", e)
            return "[]"
        }
    }

    fun getCanvasCommand(args: String): String {
        jsHandleProcessInterface?.callback("method", " getCanvasCommand before args = $args \n path = $mFontPath")
        QLog.writeD("JsBridge-> getCanvasCommand: before path = $mFontPath")
        // use closes the engine after execution even if execute throws, and the script receives
        // the list [args, font path].
        return Qjs(524288u, 1048576u, null).use { qjs ->
            val arrayListOf = arrayListOf(args, mFontPath ?: "")

            val result = qjs.execute(
                imagePrintScript,
                arrayListOf
            )
            val status = result.status
            // toByte keeps the low 8 bits of each value, so 200 becomes -56.
            val jsonString = GsonUtils.toJson(JsonResponse(status, result.code, result.message, result.data?.map { input -> input.toByte() } as ArrayList<Byte>?))
            jsHandleProcessInterface?.callback("method", " getCanvasCommand after result = $jsonString")
            jsonString
        }
    }

    /**
     * Reads url, used as the QR content, and size from JSON, and returns "" when either is missing
     * or size is 0.
     */
    fun getQRCodeTscCommandSync(args: String): String {
        val jsonObj: JSONObject = JSONObject(args)
        val url = jsonObj.optString("url")
        val size = jsonObj.optInt("size")
        if (url.isNullOrEmpty() || size == 0) return ""
        //1.二维码生成并且压缩
        val options = HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
        var bitmap: Bitmap?
        // Generate at the smallest multiple of size that is at least 200 px
        var width = size
        var offset = 1
        // For size 60, the multiples tried are 120, 180 and 240, giving a width of 240. A size of
        // 250 skips the loop.
        while (width < 200) {
            offset++
            width = size * offset
        }
        try {
            bitmap = ScanUtil.buildBitmap(url, HmsScan.QRCODE_SCAN_TYPE, width, width, options)
            // Scales the enlarged code back down, for example from 240 to 60 pixels.
            if (size < 200) {
                bitmap = ImageUtils.scale(bitmap, size, size)
            }
            val compressPic = BitmapToByteUtils.compressPic(bitmap)
            val content = BitmapToByteUtils.draw2PxPoint(compressPic)

            // 2.tsc部分
            val baos = ByteArrayOutputStream()
            // Same JPEG round-trip as the image path, then compression to size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val input = ByteArrayInputStream(baos.toByteArray())
            val bit = BitmapFactory.decodeStream(input)
            val start = System.currentTimeMillis()
            val compressed = BitmapToByteUtils.compressBmpByYourWidth(bit, size)
            val end = System.currentTimeMillis()
            val second = end - start
            // Timing is reported under the image method's tag.
            jsHandleProcessInterface?.callback("getImageTscCommandSync", "压缩图片耗时 $url $second")

            val arr = BitmapToByteUtils.bitmap2(compressed, BitmapToByteData2.BmpType.Threshold)

            // Converts pixels to bytes per row by rounding up to whole bytes. A width of 60 gives
            // 8, and 65 gives 9.
            val w: Int = (compressed.width + 7) / 8
            val h: Int = compressed.height

            // Gson writes the field names image_w, image_h and imageByteSStr.
            return GsonUtils.toJson(J2v8LabelRes(w, h, arr))

        } catch (e: Exception) {
            jsHandleProcessInterface?.callback("error","getQRCodeTscCommandSync-> $e")
            Log.w("getQRCodeTscCommandSync", e)
            return ""
        }
    }

    /**
     * The host assigns these callbacks, and each stays null until then.
     */
    var setPrintCallBack:((String)->Unit)? = null
    var setResult:((String)->Unit)? = null

    fun setPrint(args:String){
        LogUtils.d("setPrint"," : args= $args")
        setPrintCallBack?.invoke(args)
    }

    /**
     * Inside this function, setResult refers to the property of the same name, not to the function
     * itself.
     */
    fun setResult(args:String){
        LogUtils.d("setResult"," : args= $args")
        setResult?.invoke(args)
    }

    fun debug(text: String) {
    }

    /**
     * Holds the row width in bytes, the height in pixels and the raster bytes for the QR TSC
     * result.
     */
    class J2v8LabelRes(val image_w: Int, val image_h: Int, val imageByteSStr: ByteArray)
}

/*
 * Turns a print template into printer bytes by running scripts in a new V8 runtime on each
 * convertData call. init must supply a Context before the first conversion, because readFile opens
 * the bundled asset scripts through it and caches their text for later runtimes. convertData loads
 * the base scripts and then the caller's script, binds a Console as the global qm, and calls
 * compileJsPrint with the info text. Output reaches the JsConvertCallBack through
 * Console.printCommand while that call runs, and the optional JsHandleProcessInterface receives
 * tagged progress and error text.
 */
package com.quanelin.print_temple.print

import android.content.Context
import android.util.Log
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap

/**
 * Runs print templates through JS scripts to produce printer commands.
 */
class JsConvertUtils {
    
    companion object{
        private const val TAG = "JsBridge"
        private var mInstance:JsConvertUtils?=null
        const val BASIC_JS_HTMLPARSE2 = "htmlparser2.js"
        const val BASIC_JS_ART_TEMPLATE = "art-template.js"
        const val BASIC_JS_ENCODING_INDEXES = "encoding-indexes.js"
        const val BASIC_JS_ENCODING = "encoding.js"
        const val BASIC_JS_TOOLS = "tools.js"
        const val BASIC_JS_OPERATION = "operation.js"

        /**
         * Creates the instance on the first call and returns the same one afterwards, so the
         * context and hook set through init are shared by all callers.
         */
        fun getInstance():JsConvertUtils{
            if (mInstance == null){
                    mInstance = JsConvertUtils()
            }
            return mInstance!!
        }
    }

    private var mContext:Context? =null
    private var mJsHandleProcessInterface: JsHandleProcessInterface? = null

    // Cache of loaded asset scripts, keyed by file name
    private val mBasicJsMap by lazy {
        HashMap<String,String>()
    }

    /**
     * Keeps the application context rather than the one passed in. Without this call, readFile
     * fails on mContext!!.
     */
    fun init(context: Context,jsHandleProcessInterface:JsHandleProcessInterface?=null){
        mContext = context.applicationContext
        mJsHandleProcessInterface = jsHandleProcessInterface
    }

    fun setJsHandleProcessInterface(jsHandleProcessInterface: JsHandleProcessInterface){
        mJsHandleProcessInterface = jsHandleProcessInterface
    }

    fun convertData(
        info: String,
        jsFunction:String,
        callBack: JsConvertCallBack? = null
    ){
        var runtime: V8? = null
        var qmObject: V8Object? = null
        try {
            mJsHandleProcessInterface?.callback("\u6253\u5370\u57fa\u7840\u4fe1\u606f:","\u6253\u5370\u4f20\u5165\u4fe1\u606f: $info")
            Log.d(TAG, "convertData: info = $info")
            Log.d(TAG, "convertData: jsFunction = $jsFunction")

            // onStart fires before the runtime exists, so a failure while loading scripts is still
            // paired with onError.
            callBack?.onStart()
            val v8 = V8.createV8Runtime()
            runtime = v8

            v8.executeScript(readFile(BASIC_JS_HTMLPARSE2))
            v8.executeScript(readFile(BASIC_JS_ART_TEMPLATE))
            v8.executeScript(readFile(BASIC_JS_ENCODING_INDEXES))
            v8.executeScript(readFile(BASIC_JS_ENCODING))
            v8.executeScript(readFile(BASIC_JS_TOOLS))
            // The caller's script runs after the base scripts, so it can use their globals. It
            // must define the global compileJsPrint that is called below.
            v8.executeScript(jsFunction)
            
            val console = Console(callBack, v8,mJsHandleProcessInterface)
            val qm = V8Object(v8)
            qmObject = qm
            // qm is bound only after every script has run, so top-level script code cannot call
            // qm; only compileJsPrint can.
            v8.add("qm", qm)

            qm.registerJavaMethod(console,"log", "log", Array(1) { String::class.java })
            qm.registerJavaMethod(console,"debug", "debug", Array(1) { String::class.java })
            qm.registerJavaMethod(console, "printCommand","printCommand", Array(1) { V8Array::class.java })
            qm.registerJavaMethod(console, "debug", "debug", Array(1) { String::class.java })
            qm.registerJavaMethod(console, "error", "error", Array(1) { String::class.java })


            // QR code, bar code and image command helpers
            qm.registerJavaMethod(console,"getQRCodeEscCommandSync","getQRCodeEscCommandSync",arrayOf<Class<*>>(Int::class.java, Int::class.java, String::class.java))
            qm.registerJavaMethod(console, "getBarCodeEscCommandSync", "getBarCodeEscCommandSync",arrayOf<Class<*>>(Int::class.java, Int::class.java, String::class.java) )

            qm.registerJavaMethod(console,"getImageEscCommandSync","getImageEscCommandSync",Array(1) { String::class.java })

            v8.executeJSFunction("compileJsPrint", info)
            // qm is released before the runtime, because J2V8 reports unreleased handles when a
            // runtime closes.
            qm.close()
            v8.close()

        } catch (e: Throwable) {
            // The isReleased checks stop a second close when the failure came from v8.close after
            // qm was already closed.
            qmObject?.let { if (!it.isReleased) it.close() }
            runtime?.let { if (!it.isReleased) it.close() }
            Log.d(TAG, "convertData: e= $e")
            callBack?.onError(e)
            mJsHandleProcessInterface?.callback("error","e= ${e.message}")
        }
    }

    /**
     * Creates a V8 runtime with the basic scripts and operation.js loaded.
     */
    private fun createBasicV8Runtime():V8{
        val v8 = V8.createV8Runtime()
        v8.executeScript(readFile(BASIC_JS_HTMLPARSE2))
        v8.executeScript(readFile(BASIC_JS_ART_TEMPLATE))
        v8.executeScript(readFile(BASIC_JS_ENCODING_INDEXES))
        v8.executeScript(readFile(BASIC_JS_ENCODING))
        v8.executeScript(readFile(BASIC_JS_TOOLS))
        v8.executeScript(readFile(BASIC_JS_OPERATION))
        return v8
    }

    /**
     * Reads a script from the assets, caching its content.
     */
    private fun readFile(fileNme: String):String{
        // Cached text is returned without touching the assets, so each script is read once per
        // JsConvertUtils instance.
        if (mBasicJsMap.containsKey(fileNme)){
              return mBasicJsMap[fileNme].toString()
        }
        var inputStream: InputStream? = null
        try {
            inputStream = mContext!!.assets.open(fileNme)
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        var str: String? = null
        // Lines are rejoined with "\n" plus a trailing newline, so "a\r\nb" becomes "a\nb\n".
        while (reader.readLine().also { str = it } != null) {
            sb.append(str).append("\n")
        }
        reader.close()
        val fileContent = sb.toString()
        mBasicJsMap[fileNme] = fileContent
        return fileContent
    }


    /**
     * type is a tag such as "log", "error" or "printCommand", and value is the text that goes with
     * it.
     */
    interface JsHandleProcessInterface{
        fun callback(type:String,value:String)
    }
}

package com.quanelin.android.qmshopassistant.fluttersome.pages

import com.quanelin.android.qlog.QLog
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine

/** A Flutter page of the main screen: its engine is configured by the page's own channels. */
open class BaseFlutterFragment : FlutterFragment() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        QLog.writeD("${javaClass.simpleName}:configureFlutterEngine")
    }
}

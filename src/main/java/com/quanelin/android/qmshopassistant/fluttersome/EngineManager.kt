package com.quanelin.android.qmshopassistant.fluttersome

import com.blankj.utilcode.util.Utils
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Flutter engines kept in FlutterEngineCache by id, each started at its Dart entrypoint once, so a
 * cached-engine page finds its engine ready.
 */
object EngineManager {
    fun flutterEngine(engineId: String, entrypoint: String): FlutterEngine {
        FlutterEngineCache.getInstance().get(engineId)?.let { return it }
        return FlutterEngine(Utils.getApp()).apply {
            dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint(
                    DartExecutor.DartEntrypoint.createDefault().pathToBundle,
                    entrypoint
                )
            )
            FlutterEngineCache.getInstance().put(engineId, this)
        }
    }
}

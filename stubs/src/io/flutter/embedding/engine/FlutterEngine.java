// Stands in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (the engine is not
// rebuilt): holds the Dart executor whose messenger carries the method channels; no Dart code runs.
package io.flutter.embedding.engine;

import android.content.Context;
import androidx.annotation.NonNull;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(@NonNull Context context) {}

    @NonNull
    public DartExecutor getDartExecutor() { return dartExecutor; }

    public void destroy() { dartExecutor.getBinaryMessenger().clear(); }
}

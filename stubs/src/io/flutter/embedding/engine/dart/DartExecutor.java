// Stands in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor (no Dart VM here):
// records the entrypoint it was asked to run and carries the messenger of the engine's channels.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;
import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();
    private DartEntrypoint entrypoint;

    @NonNull
    public BinaryMessenger getBinaryMessenger() { return binaryMessenger; }

    public boolean isExecutingDart() { return entrypoint != null; }

    public void executeDartEntrypoint(@NonNull DartEntrypoint entrypoint) { this.entrypoint = entrypoint; }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(@NonNull String pathToBundle, @NonNull String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() { return new DartEntrypoint("main.dart", "main"); }
    }
}

// Stands in for the Flutter engine's io.flutter.plugin.common.MethodChannel: the native side of a named
// channel. Calls to Dart go nowhere (there is no Dart side: the result, if any, is told so); calls from
// Dart come in through BinaryMessenger.send.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) { messenger.setHandler(name, handler); }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) { invokeMethod(method, arguments, null); }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable Result callback) {
        if (callback != null) callback.notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }
}

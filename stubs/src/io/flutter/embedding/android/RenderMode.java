// Stands in for the Flutter engine's io.flutter.embedding.android.RenderMode (not served).
package io.flutter.embedding.android;

public enum RenderMode { surface, texture, image }

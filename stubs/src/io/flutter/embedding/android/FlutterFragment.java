// Stands in for the Flutter engine's io.flutter.embedding.android.FlutterFragment (the engine is not
// rebuilt): a fragment that takes its engine from FlutterEngineCache or starts a new one at the given
// Dart entrypoint, hands it to configureFlutterEngine and shows an empty view where Flutter would draw.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
    static final String ARG_ENGINE_ID = "cached_engine_id";
    static final String ARG_ENTRYPOINT = "dart_entrypoint";
    /**
     * This stub stores the render mode but never reads it. In Flutter it chooses between a
     * surface-backed and a texture-backed view.
     */
    static final String ARG_RENDER_MODE = "flutterview_render_mode";

    private FlutterEngine flutterEngine;

    public FlutterEngine getFlutterEngine() { return flutterEngine; }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String engineId = args.getString(ARG_ENGINE_ID);
        flutterEngine = engineId != null ? FlutterEngineCache.getInstance().get(engineId) : null;
        // When the engine id is not in the cache, this stub starts a new engine. Flutter's
        // fragment throws an IllegalStateException instead.
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(requireContext());
            flutterEngine.getDartExecutor().executeDartEntrypoint(
                    new io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint("main.dart",
                            args.getString(ARG_ENTRYPOINT, "main")));
        }
        // This stub calls configureFlutterEngine from onCreate. In Flutter the fragment's delegate
        // calls it while the fragment attaches, which comes before onCreate.
        configureFlutterEngine(flutterEngine);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (args == null || args.getString(ARG_ENGINE_ID) == null) flutterEngine.destroy();
    }

    private static <T extends FlutterFragment> T create(Class<? extends FlutterFragment> type, Bundle args) {
        try {
            @SuppressWarnings("unchecked") T fragment = (T) type.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException("Could not instantiate " + type.getName(), e);
        }
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> type;
        private final Bundle args = new Bundle();

        public CachedEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> type, @NonNull String engineId) {
            this.type = type;
            args.putString(ARG_ENGINE_ID, engineId);
        }

        public CachedEngineFragmentBuilder renderMode(@NonNull RenderMode renderMode) {
            args.putString(ARG_RENDER_MODE, renderMode.name());
            return this;
        }

        public <T extends FlutterFragment> T build() { return create(type, args); }
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> type;
        private final Bundle args = new Bundle();

        public NewEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> type) { this.type = type; }

        public NewEngineFragmentBuilder dartEntrypoint(@NonNull String entrypoint) {
            args.putString(ARG_ENTRYPOINT, entrypoint);
            return this;
        }

        public NewEngineFragmentBuilder renderMode(@NonNull RenderMode renderMode) {
            args.putString(ARG_RENDER_MODE, renderMode.name());
            return this;
        }

        public <T extends FlutterFragment> T build() { return create(type, args); }
    }
}

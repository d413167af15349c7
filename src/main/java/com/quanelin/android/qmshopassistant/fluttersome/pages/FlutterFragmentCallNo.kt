package com.quanelin.android.qmshopassistant.fluttersome.pages

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode

/** The call-number screen, a Flutter page on a new engine each time it is built. */
class FlutterFragmentCallNo : BaseFlutterFragment() {
    companion object {
        fun newInstance1(): FlutterFragmentCallNo =
            FlutterFragment.NewEngineFragmentBuilder(FlutterFragmentCallNo::class.java)
                .dartEntrypoint("mainCallNo")
                .renderMode(RenderMode.texture)
                .build()
    }
}

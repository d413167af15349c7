package com.quanelin.android.qmshopassistant.fluttersome.pages

/** The business report, a Flutter page of the main screen. */
class FlutterFragmentBusinessReport : BaseFlutterFragment()

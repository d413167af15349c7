package com.quanelin.android.qmshopassistant.print.viewmodel

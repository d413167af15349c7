package com.quanelin.android.qmshopassistant.print.utils

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/** One thread for every write of the synced print config, so the writes never overlap. */
val printAboutSaveSingleContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

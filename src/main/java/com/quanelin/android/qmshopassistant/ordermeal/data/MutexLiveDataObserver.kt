package com.quanelin.android.qmshopassistant.ordermeal.data

// Registers a no-op observer on the mutex LiveData for the app's lifetime.
internal suspend fun observeMutexLiveData() {
    // observeForever must run on the main thread; this observer is never removed.
    GoodsRepository.mutexLD.observeForever {}
}

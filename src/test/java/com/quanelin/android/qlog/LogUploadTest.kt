/*
 * Checks QLog.upload against the Backend that pointApp sets the app to use. A line written with
 * writeD is uploaded in the current day's file, and a day with no log fails.
 */
package com.quanelin.android.qlog

import standin.pointApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        backend.pointApp()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theDaysLogIsUploadedAndItsAddressHandedOn() = runBlocking {
        QLog.writeD("socket ---- 连接成功 -----")
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        var address = ""
        // The day argument is that day's midnight. The lambda receives the stored file's address,
        // which must equal the address in the result.
        val result = QLog.upload("POS-1", "release", "", "$day 00:00:00") { address = it }.first()

        assertTrue(result.status)
        assertEquals(result.address, address)
        val stored = backend.logDir().resolve("POS-1_$day.log")
        assertTrue(address.endsWith("qlog/files/POS-1_$day.log"))
        assertTrue(String(Files.readAllBytes(stored)).contains("socket ---- 连接成功 -----"))
    }

    @Test(expected = IllegalStateException::class)
    fun aDayWithoutLogUploadsNothing(): Unit = runBlocking {
        // The upload flow itself fails with IllegalStateException when the day has no log, before
        // first gets any value.
        QLog.upload("POS-1", "release", "", "2001-01-01 00:00:00") { }.first()
    }
}

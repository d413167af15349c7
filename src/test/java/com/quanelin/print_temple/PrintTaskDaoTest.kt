/*
 * Checks the print task DAO's queries on the app's database: which created time getIndexPrintTask
 * gives for an index, which of a device's tasks count as printing, and how changeExpiredPrintTask
 * sets the status of old tasks. task builds a row whose uniqueHashCode identifies it in the
 * assertions.
 */
package com.quanelin.print_temple

import org.robolectric.RuntimeEnvironment
import com.quanelin.print_temple.entry.PrintTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintTaskDaoTest {

    private fun task(device: String, status: Int, created: Long, hash: Int) =
        PrintTaskBean(device, "P-$device", "cmd$hash", status, created, "T1", "O$hash", "receipt", 1,
            createTime = created, uniqueHashCode = hash, printerIndex = 0, totalPrinter = 1)

    @Test
    fun queuedTasksAreTakenOldestFirstAndOnlyWaitingOnesExpire() = runBlocking(Dispatchers.IO) {
        val dao = PrintDataBase.getInstance(RuntimeEnvironment.getApplication()).getPrintTaskDao()
        // The tasks go in out of time order. Device A has status-0 tasks at 300 and 100 and a
        // status-1 task at 50; device B has a status-3 task at 200.
        dao.insertPrintTask(task("A", 0, 300L, 3))
        dao.insertPrintTask(task("A", 0, 100L, 1))
        dao.insertPrintTask(task("A", 1, 50L, 9))
        dao.insertPrintTask(task("B", 3, 200L, 2))

        // Sorted by created time, the four rows are 50, 100, 200 and 300. So index 0 gives 50,
        // index 3 gives 300, and index 4 is past the end and gives null.
        assertEquals(50L, dao.getIndexPrintTask(0))
        assertEquals(300L, dao.getIndexPrintTask(3))
        assertEquals(null, dao.getIndexPrintTask(4))
        // Device A's printing list holds hashes 1 and 3, both status 0, but not hash 9, which has
        // status 1.
        assertEquals(listOf(1, 3), dao.observerPrintTaskPrinting("A").first().map { it.uniqueHashCode }.sorted())

        dao.changeExpiredPrintTask(250L)
        // With cut-off 250, hash 1 (status 0, created 100) and hash 2 (status 3, created 200)
        // become 6. Hash 3, created at 300, stays 0, and hash 9, at status 1, stays 1.
        assertEquals(mapOf(3 to 0, 1 to 6, 9 to 1, 2 to 6), dao.getAllTasks().associate { it.uniqueHashCode to it.status })
        assertEquals(listOf(3), dao.observerPrintTaskPrinting("A").first().map { it.uniqueHashCode })
    }
}

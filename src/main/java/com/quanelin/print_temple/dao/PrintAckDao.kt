/*
 * Room statements on print_ack keyed by message_id: one sets page_convert_index on matching rows,
 * the other deletes them.
 */
package com.quanelin.print_temple.dao

import androidx.room.Query

import androidx.room.Dao

@Dao
interface PrintAckDao {
    @Query("UPDATE print_ack SET page_convert_index = :index WHERE message_id = :messageId")
    fun updatePageConvertIndex(messageId: String, index: Int)

    @Query("DELETE FROM print_ack WHERE message_id = :messageId")
    fun deleteRulesFromMessageId(messageId: String)
}

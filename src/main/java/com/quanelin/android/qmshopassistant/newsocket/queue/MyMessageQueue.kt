/*
 * Keeps a first-in, first-out queue of strings in a LinkedList, shared through one lazy instance.
 * enQueue appends at the tail, enQueueHead puts a message ahead of all others, and deQueue removes
 * from the head.
 */
package com.quanelin.android.qmshopassistant.newsocket.queue

import com.zhimai.websocket.util.Logger
import java.util.LinkedList

class MyMessageQueue {
    //队列集合
    private val list = LinkedList<String>()
    private val TAG = "---MyMessageQueue---"
    /**
     * @description 队列尾部插入消息
     */
    fun enQueue(o: String) {
        Logger.e(TAG,"队列尾部插入消息-->："+o)
        list.addLast(o)
    }

    /**
     * @description 队列头部插入消息
     */
    fun enQueueHead(o: String) {
        Logger.e(TAG,"队列头部插入消息---->："+o)
        list.add(0, o)
    }

    /**
     * @description 队列移出消息
     */
    fun deQueue():Any{
        // On an empty queue this placeholder text is returned instead of a message, so callers
        // need queueEmpty to tell the two apart.
        var data2:Any = "队列为空"
        if (!list.isEmpty()) {
            val data = list.removeFirst()
            Logger.e(TAG,"队列移出消息--->："+data)
            data2 = data
        }
        return data2
    }

    /**
     * @description 查看队列消息数
     */
    fun queueLength():Int{
        return list.size
    }

    /**
     * @description 查看队列队首消息
     */
    fun queuePeek(): String {
        // Unlike deQueue, this throws NoSuchElementException when the queue is empty.
        return list.first
    }

    /**
     * @description 查看队列是否为空
     */
    fun queueEmpty():Boolean{
        return list.isEmpty()
    }

    /**
     * @description 清空队列
     */
    fun clear(){
        list.clear()
    }

    companion object{
        val instance: MyMessageQueue by lazy { MyMessageQueue() }
    }
}

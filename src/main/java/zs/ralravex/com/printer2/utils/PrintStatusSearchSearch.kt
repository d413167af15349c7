/*
 * Turns a printer's reply to a status query into a Result, where success carries a status text and
 * failure carries a PrintStatusSearchException with the reason. Each variant of the sealed class
 * picks its own decoding. The base version fails for any input, so SEARCH_NOT_SUPPORT, which keeps
 * it, always fails.
 */
package zs.ralravex.com.printer2.utils

import zs.ralravex.com.printer2.exception.PrintStatusSearchException

sealed class PrintStatusSearchSearch {
    /**
     * 分析打印状态查询结果
     *
     * @param data 设备返回的数据
     * @return [Result]
     */
    open fun analyzeResult(data: ByteArray): Result<String> {
        return Result.failure(PrintStatusSearchException("子类自己实现"))
    }

    /**
     * 设备不支持查询打印状态
     */
    object SEARCH_NOT_SUPPORT : PrintStatusSearchSearch()

    /**
     * 根据返回数据的首字节判断打印状态
     * 下位机上传：缺纸报警：32H
     * 盖子打开报警：16H
     * 状态正常：12H
     */
    class SEARCH_FIRST() : PrintStatusSearchSearch() {
        override fun analyzeResult(data: ByteArray): Result<String> {
            if (data.isEmpty()) {
                return Result.failure(PrintStatusSearchException("返回结果为 null"))
            } else {
                // Only the first byte counts. Because toInt sign-extends, a byte of 0x80 or above
                // shows as a negative number in the else message.
                return when (val status = data[0].toInt()) {
                    0x12 -> {
                        Result.success("状态正常")
                    }
                    0x32 -> {
                        Result.failure(PrintStatusSearchException("缺纸"))
                    }
                    0x16 -> {
                        Result.failure(PrintStatusSearchException("开盖"))
                    }
                    else -> {
                        Result.failure(PrintStatusSearchException("其他异常 返回结果=$status"))
                    }
                }
            }
        }
    }
}

package com.ralravex.android.fetch

/**
 * The state of a call as the screens observe it: loading, then success with data or error with a message.
 */
class Response {

    enum class Status { SUCCESS, ERROR, LOADING }

    /** The server's code and message of a refused call, and what was thrown. */
    class ErrorData(
        val code: String? = null,
        val errorMsg: String? = null,
        @Transient val originThrowable: Throwable? = null
    )

    class Resource<out T>(
        val status: Status,
        val data: T?,
        val message: String?,
        val errorData: ErrorData? = null
    ) {
        companion object {
            fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

            fun <T> error(msg: String?, errorData: ErrorData? = null): Resource<T> =
                Resource(Status.ERROR, null, msg, errorData)

            fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
        }
    }
}

package cn.quanelin.local

/** The native library's log levels. */
enum class LogLevel { ERROR, WARN, INFO, DEBUG, TRACE }

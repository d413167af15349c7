package cn.quanelin.local

/**
 * The exception thrown when an unexpected error or a panic happens while calling Rust code.
 *
 * @property message the error message provided from the Rust code
 */
public class InternalException(message: String) : Exception(message)

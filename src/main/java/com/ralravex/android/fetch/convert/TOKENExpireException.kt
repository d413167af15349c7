package com.ralravex.android.fetch.convert

import java.io.IOException

/** The server refused the token (code 401): it is missing or expired. */
class TOKENExpireException(msg: String?) : IOException(msg)

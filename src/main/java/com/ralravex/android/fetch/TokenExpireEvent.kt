package com.ralravex.android.fetch

/** Posted on EventBus when the server refuses the token; the screens go back to login. */
class TokenExpireEvent(val msg: String? = null)

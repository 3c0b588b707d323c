package app.listener

/** Told once a remote-config fetch ends, with the error message or null. */
fun interface RemoteConfigCallback {
    fun onResult(error: String?)
}

package unnamed

/** Told how far a download has come, in percent (0-100). */
fun interface ProgressListener {
    fun onProgress(progress: Int)
}

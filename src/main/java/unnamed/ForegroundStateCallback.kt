package unnamed

/** Told when the app comes to the foreground (an activity started) and when it leaves it. */
interface ForegroundStateCallback {
    fun onResume()
    fun onStop()
}

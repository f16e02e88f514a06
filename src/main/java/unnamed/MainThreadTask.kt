package unnamed

/** Runs block on the main thread: at once when called there, else posted to it. */
fun launchTask(block: () -> Unit) {
    DelayedRunner.runOnMainThread(block)
}

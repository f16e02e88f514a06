package unnamed

/** Timeouts of the runtime helpers. */
object TimeoutValues {
    /** The default wait of a request, in milliseconds (10 s). */
    fun defaultTimeout(): Long = 10_000L
}

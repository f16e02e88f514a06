package unnamed

/** One step of a stream that maps a value (or an error) to the value that goes on. */
fun interface ValueMapper {
    fun apply(t: Any?): Any?
}

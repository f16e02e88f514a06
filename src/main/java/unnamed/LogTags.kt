package unnamed

/** Log tag of an object: its class's simple name with its identity hash, "Name@1b2c3d". */
object LogTags {
    @JvmStatic
    fun tag(obj: Any): String = obj.javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(obj))

    @JvmStatic
    fun tagOf(obj: Any): String = tag(obj)
}

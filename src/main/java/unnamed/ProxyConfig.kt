package unnamed

/** How web pages reach the corp proxy: through the local (C++) proxy, and with which web engine. */
object ProxyConfig {
    @JvmStatic
    var useXWeb = false

    @JvmStatic
    var cppProxy = true

    @JvmStatic
    fun isUseXWeb(): Boolean = useXWeb

    @JvmStatic
    fun useCppProxy(): Boolean = cppProxy
}

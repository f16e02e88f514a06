/*
 * Pairs a success and an error report with each of five request kinds, ten functions in all, and
 * each one is a one-line wrapper over hit.
 */
package unnamed

/**
 * Reports of the contact requests.
 * Each call counts one hit with CgiReporter, under "AddrReport.<method>".
 */
object AddrReport {
    fun addraddError(value: Int) = hit("addraddError", value)
    fun addraddSuccess(value: Int) = hit("addraddSuccess", value)
    fun addrdelError(value: Int) = hit("addrdelError", value)
    fun addrdelSuccess(value: Int) = hit("addrdelSuccess", value)
    fun addrlistError(value: Int) = hit("addrlistError", value)
    fun addrlistSuccess(value: Int) = hit("addrlistSuccess", value)
    fun addrmodifyError(value: Int) = hit("addrmodifyError", value)
    fun addrmodifySuccess(value: Int) = hit("addrmodifySuccess", value)
    fun vipaddrError(value: Int) = hit("vipaddrError", value)
    fun vipaddrSuccess(value: Int) = hit("vipaddrSuccess", value)

    /**
     * The key comes from the string literal, not from the calling function's own name, so renaming
     * a function leaves its reported key unchanged.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("AddrReport.$name", value)
}

/*
 * Pairs an End and a Start report method for each of ten note requests. The methods differ only in
 * the name they pass to the private helper, so adding a request means adding two one-line methods
 * with matching names.
 */
package unnamed

/**
 * Start and end reports of the note requests.
 * Each call counts one hit with CgiReporter, under "RequestReporter.<method>".
 */
object RequestReporter {
    /**
     * Methods are sorted by name, with End before Start. The value is neither checked nor changed,
     * so zero or negative values reach the reporter as given.
     */
    fun reportAppCatalogEnd(value: Int) = hit("reportAppCatalogEnd", value)
    fun reportAppCatalogStart(value: Int) = hit("reportAppCatalogStart", value)
    fun reportAppEditEnd(value: Int) = hit("reportAppEditEnd", value)
    fun reportAppEditStart(value: Int) = hit("reportAppEditStart", value)
    fun reportAppListEnd(value: Int) = hit("reportAppListEnd", value)
    fun reportAppListStart(value: Int) = hit("reportAppListStart", value)
    fun reportAppLockEnd(value: Int) = hit("reportAppLockEnd", value)
    fun reportAppLockStart(value: Int) = hit("reportAppLockStart", value)
    fun reportAppMgrEnd(value: Int) = hit("reportAppMgrEnd", value)
    fun reportAppMgrStart(value: Int) = hit("reportAppMgrStart", value)
    fun reportAppReadEnd(value: Int) = hit("reportAppReadEnd", value)
    fun reportAppReadStart(value: Int) = hit("reportAppReadStart", value)
    fun reportAppSearchEnd(value: Int) = hit("reportAppSearchEnd", value)
    fun reportAppSearchStart(value: Int) = hit("reportAppSearchStart", value)
    fun reportAppSeqcheckEnd(value: Int) = hit("reportAppSeqcheckEnd", value)
    fun reportAppSeqcheckStart(value: Int) = hit("reportAppSeqcheckStart", value)
    fun reportAppSettingEnd(value: Int) = hit("reportAppSettingEnd", value)
    fun reportAppSettingStart(value: Int) = hit("reportAppSettingStart", value)
    fun reportGetProfileEnd(value: Int) = hit("reportGetProfileEnd", value)
    fun reportGetProfileStart(value: Int) = hit("reportGetProfileStart", value)

    /**
     * Prefixes the object's name, so reportAppReadStart(1) reports
     * "RequestReporter.reportAppReadStart" with 1.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("RequestReporter.$name", value)
}

/*
 * Six operations each have a Fail and a Success method, and every one passes its own name to hit
 * as a literal string along with the caller's value, so the report key comes from that string and
 * must be kept in step when a method is renamed.
 */
package unnamed

/**
 * Reports of the attachment requests.
 * Each call counts one hit with CgiReporter, under "NetReport.<method>".
 */
object NetReport {
    fun reportAppCreateFail(value: Int) = hit("reportAppCreateFail", value)
    fun reportAppCreateSuccess(value: Int) = hit("reportAppCreateSuccess", value)
    fun reportMailMgrFail(value: Int) = hit("reportMailMgrFail", value)
    fun reportMailMgrSuccess(value: Int) = hit("reportMailMgrSuccess", value)
    fun reportSaveToFtnFail(value: Int) = hit("reportSaveToFtnFail", value)
    fun reportSaveToFtnSuccess(value: Int) = hit("reportSaveToFtnSuccess", value)
    fun reportSetCollectFail(value: Int) = hit("reportSetCollectFail", value)
    fun reportSetCollectSuccess(value: Int) = hit("reportSetCollectSuccess", value)
    fun reportSyncAllFail(value: Int) = hit("reportSyncAllFail", value)
    fun reportSyncAllSuccess(value: Int) = hit("reportSyncAllSuccess", value)
    fun reportSyncCollectFail(value: Int) = hit("reportSyncCollectFail", value)
    fun reportSyncCollectSuccess(value: Int) = hit("reportSyncCollectSuccess", value)

    /**
     * Prefixes the name and passes the value on unchanged, so reportSyncAllFail(3) reports
     * "NetReport.reportSyncAllFail" with 3.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("NetReport.$name", value)
}

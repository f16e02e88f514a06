/*
 * Pairs a Fail and a Success report method for each of four list requests, and each hands its name
 * and value to the private helper.
 */
package unnamed

/**
 * Reports of the mail-list requests.
 * Each call counts one hit with CgiReporter, under "RequestStats.<method>".
 */
object RequestStats {
    fun maillistFail(value: Int) = hit("maillistFail", value)
    fun maillistSuccess(value: Int) = hit("maillistSuccess", value)
    fun queryRecvDataFail(value: Int) = hit("queryRecvDataFail", value)
    fun queryRecvDataSuccess(value: Int) = hit("queryRecvDataSuccess", value)
    fun searchFail(value: Int) = hit("searchFail", value)
    fun searchSuccess(value: Int) = hit("searchSuccess", value)
    fun selfHelpListFail(value: Int) = hit("selfHelpListFail", value)
    fun selfHelpListSuccess(value: Int) = hit("selfHelpListSuccess", value)

    /**
     * For example, searchFail(2) reports "RequestStats.searchFail" with 2.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("RequestStats.$name", value)
}

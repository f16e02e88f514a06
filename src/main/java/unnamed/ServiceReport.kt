/*
 * Success and failure counters for account, filter, alias, setting and user-list requests come in
 * pairs, eighteen methods in all. None of them keeps state, and each one differs from the others
 * only in the key it hands to hit.
 */
package unnamed

/**
 * Reports of the setting requests.
 * Each call counts one hit with CgiReporter, under "ServiceReport.<method>".
 */
object ServiceReport {
    /**
     * The string passed here must match the method name exactly, because it becomes the counter
     * key. A typo would file the hits under another counter.
     */
    fun appAddAcctFailure(value: Int) = hit("appAddAcctFailure", value)
    fun appAddAcctSuccess(value: Int) = hit("appAddAcctSuccess", value)
    fun appDelAcctFailure(value: Int) = hit("appDelAcctFailure", value)
    fun appDelAcctSuccess(value: Int) = hit("appDelAcctSuccess", value)
    fun appFilterFailure(value: Int) = hit("appFilterFailure", value)
    fun appFilterSuccess(value: Int) = hit("appFilterSuccess", value)
    fun appLstAcctFailure(value: Int) = hit("appLstAcctFailure", value)
    fun appLstAcctSuccess(value: Int) = hit("appLstAcctSuccess", value)
    fun appModAcctFailure(value: Int) = hit("appModAcctFailure", value)
    fun appModAcctSuccess(value: Int) = hit("appModAcctSuccess", value)
    fun appSetAliasFailure(value: Int) = hit("appSetAliasFailure", value)
    fun appSetAliasSuccess(value: Int) = hit("appSetAliasSuccess", value)
    fun appSettingFailure(value: Int) = hit("appSettingFailure", value)
    fun appSettingSuccess(value: Int) = hit("appSettingSuccess", value)
    fun getOnlineUserFailure(value: Int) = hit("getOnlineUserFailure", value)
    fun getOnlineUserSuccess(value: Int) = hit("getOnlineUserSuccess", value)
    fun getOpenusersFailure(value: Int) = hit("getOpenusersFailure", value)
    fun getOpenusersSuccess(value: Int) = hit("getOpenusersSuccess", value)

    /**
     * For example, appFilterSuccess(3) reports the key "ServiceReport.appFilterSuccess" with the
     * value 3, passed on unchanged.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("ServiceReport.$name", value)
}

/*
 * Gives each of fourteen appconfig requests a Post and a Pre method. Each method only passes its
 * own name and the value given to a single private helper, so the object keeps no state and no
 * call depends on an earlier one.
 */
package unnamed

/**
 * The before and after hooks of the appconfig requests.
 * Each call counts one hit with CgiReporter, under "ServiceHooks.<method>".
 */
object ServiceHooks {
    /**
     * The string literal repeats the method name and becomes part of the report key. Renaming a
     * method without its literal keeps the old key, so the two must change together.
     */
    fun appconfigBlackwhitelistPost(value: Int) = hit("appconfigBlackwhitelistPost", value)
    fun appconfigBlackwhitelistPre(value: Int) = hit("appconfigBlackwhitelistPre", value)
    fun appconfigCheckpendingtipsPost(value: Int) = hit("appconfigCheckpendingtipsPost", value)
    fun appconfigCheckpendingtipsPre(value: Int) = hit("appconfigCheckpendingtipsPre", value)
    fun appconfigCheckupgradePost(value: Int) = hit("appconfigCheckupgradePost", value)
    fun appconfigCheckupgradePre(value: Int) = hit("appconfigCheckupgradePre", value)
    fun appconfigCommonconfigPost(value: Int) = hit("appconfigCommonconfigPost", value)
    fun appconfigCommonconfigPre(value: Int) = hit("appconfigCommonconfigPre", value)
    fun appconfigGetsysbooklistPost(value: Int) = hit("appconfigGetsysbooklistPost", value)
    fun appconfigGetsysbooklistPre(value: Int) = hit("appconfigGetsysbooklistPre", value)
    fun appconfigPushconfighandlePost(value: Int) = hit("appconfigPushconfighandlePost", value)
    fun appconfigPushconfighandlePre(value: Int) = hit("appconfigPushconfighandlePre", value)
    fun appconfigQueryamsadPost(value: Int) = hit("appconfigQueryamsadPost", value)
    fun appconfigQueryamsadPre(value: Int) = hit("appconfigQueryamsadPre", value)
    fun appconfigQueryconfigupdatePost(value: Int) = hit("appconfigQueryconfigupdatePost", value)
    fun appconfigQueryconfigupdatePre(value: Int) = hit("appconfigQueryconfigupdatePre", value)
    fun appconfigQuerydomainconfigPost(value: Int) = hit("appconfigQuerydomainconfigPost", value)
    fun appconfigQuerydomainconfigPre(value: Int) = hit("appconfigQuerydomainconfigPre", value)
    fun appconfigQueryemailtypePost(value: Int) = hit("appconfigQueryemailtypePost", value)
    fun appconfigQueryemailtypePre(value: Int) = hit("appconfigQueryemailtypePre", value)
    fun appconfigReadsysbookmessagePost(value: Int) = hit("appconfigReadsysbookmessagePost", value)
    fun appconfigReadsysbookmessagePre(value: Int) = hit("appconfigReadsysbookmessagePre", value)
    fun appconfigReportamsadPost(value: Int) = hit("appconfigReportamsadPost", value)
    fun appconfigReportamsadPre(value: Int) = hit("appconfigReportamsadPre", value)
    fun appconfigSetsysbookstatusPost(value: Int) = hit("appconfigSetsysbookstatusPost", value)
    fun appconfigSetsysbookstatusPre(value: Int) = hit("appconfigSetsysbookstatusPre", value)
    fun appconfigUsersettingPost(value: Int) = hit("appconfigUsersettingPost", value)
    fun appconfigUsersettingPre(value: Int) = hit("appconfigUsersettingPre", value)

    /**
     * Builds the key as "ServiceHooks." plus the name, so appconfigCheckupgradePre(5) reports
     * "ServiceHooks.appconfigCheckupgradePre" with 5. The reporter's result is returned as this
     * method's result.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("ServiceHooks.$name", value)
}

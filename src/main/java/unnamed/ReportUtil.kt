/*
 * Gives each of five requests a First and a Second report method, and all of them pass their value
 * to one shared private helper.
 */
package unnamed

/**
 * Reports of the spam, safe-jump, profile and doc-search requests.
 * Each call counts one hit with CgiReporter, under "ReportUtil.<method>".
 */
object ReportUtil {
    fun reportGetProfileFirst(value: Int) = hit("reportGetProfileFirst", value)
    fun reportGetProfileSecond(value: Int) = hit("reportGetProfileSecond", value)
    fun reportReportUrlJumpFirst(value: Int) = hit("reportReportUrlJumpFirst", value)
    fun reportReportUrlJumpSecond(value: Int) = hit("reportReportUrlJumpSecond", value)
    fun reportSafeJumpFirst(value: Int) = hit("reportSafeJumpFirst", value)
    fun reportSafeJumpSecond(value: Int) = hit("reportSafeJumpSecond", value)
    fun reportSearchpadFirst(value: Int) = hit("reportSearchpadFirst", value)
    fun reportSearchpadSecond(value: Int) = hit("reportSearchpadSecond", value)
    fun reportSpamreportFirst(value: Int) = hit("reportSpamreportFirst", value)
    fun reportSpamreportSecond(value: Int) = hit("reportSpamreportSecond", value)

    /**
     * Builds the key from the object's name and the method name, so reportSafeJumpFirst(3) reports
     * "ReportUtil.reportSafeJumpFirst" with 3, and the value passes unchanged.
     */
    private fun hit(name: String, value: Int) = CgiReporter.INSTANCE.report("ReportUtil.$name", value)
}

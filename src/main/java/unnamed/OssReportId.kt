package unnamed

/**
 * Marks an enum of report names with the id of the report they belong to.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OssReportId(val value: Int)

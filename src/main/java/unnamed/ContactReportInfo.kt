package unnamed

/**
 * One contact reported to the VID server (ReportContactsReq.report_info).
 */
class ContactReportInfo

package unnamed

/** The same log as the mail client's QMLog, under the name the template models use. */
typealias LOG = com.tencent.qqmail.utilities.log.QMLog

package unnamed

/**
 * The base of the VID report requests, under the name two of them extend.
 */
typealias wyn = com.tencent.qqmail.account.model.VidBaseReq

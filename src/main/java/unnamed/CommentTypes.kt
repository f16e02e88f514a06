/*
 * Gives the doc-common comment model's data and listener types short names here.
 */
package unnamed

typealias CommentData = com.tencent.wework.doccommon.comment.model.CommentData

typealias CommentListener = com.tencent.wework.doccommon.comment.model.CommentListener

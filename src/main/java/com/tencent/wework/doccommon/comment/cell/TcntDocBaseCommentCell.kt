package com.tencent.wework.doccommon.comment.cell

import com.tencent.wework.doccommon.comment.model.CommentData
import com.tencent.wework.doccommon.comment.model.CommentListener
import unnamed.ListCell

/** A cell of a document's comment list: the comment it shows and the listener of the list. */
abstract class TcntDocBaseCommentCell(data: CommentData, val listener: CommentListener) : ListCell<CommentData>(data)

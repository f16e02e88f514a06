package com.tencent.wework.doccommon.comment.model

/** One comment of a document's comment list; the first commit reads none of its fields. */
class CommentData

/** Hears what is done to the comments of a list; the first commit calls none of its members. */
interface CommentListener

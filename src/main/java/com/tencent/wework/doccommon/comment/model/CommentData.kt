package com.tencent.wework.doccommon.comment.model

/** One comment of a document's comment list; nothing here reads its fields. */
class CommentData

/** Hears what is done to the comments of a list; nothing here calls its members. */
interface CommentListener

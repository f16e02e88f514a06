/*
 * Named Int ids, one per document action; being const vals, they are inlined at each use and can
 * serve as when branch labels.
 */
package com.tencent.wework.wedoc.model

object MoreItemId {
  /**
   * NULL takes 0, and each id must stay distinct because the ids are compared as plain Ints.
   */
  const val NULL                   = 0
  const val FORWARD                = 1
  const val GAIN_LINK              = 2
  const val FAVORITE               = 3
  const val CANCEL_FAVORITE        = 4
  const val SHARE_WECAHT           = 5
  const val PERMISSION             = 6
  const val DELETE                 = 7
  const val REMOVE                 = 8
  const val CLEARCOOKIE            = 9
  /**
   * The ids jump from 9 to 16 here and from 25 to 32 below, so a new id must be checked against
   * every value already taken rather than simply appended.
   */
  const val MINIMIZE               = 16
  const val READ_CONFIRM           = 17
  const val DOC_SAVE_TO_QYDISK     = 18
  const val DOC_SEARCH_REPLACE     = 19//文档内查找/替换
  const val DOC_COMMENTS_LIST      = 20//查看文档所有评论
  const val DOC_VIEW_LOG           = 21//查看文档日志
  const val DOC_COPY               = 22//复制当前文档
  const val SAVE_AS_TEMPLATE       = 23//另存为模板
  const val OPEN_FORM_LINK         = 24//查看已提交表单数据
  const val DELETE_FORM_LINK       = 25//删除表单收集链接
  const val ADD_TO_QUICK_VIEW      = 32//添加到快速查看
  const val REMOVE_FROM_QUICK_VIEW = 33//从快速查看移除
}

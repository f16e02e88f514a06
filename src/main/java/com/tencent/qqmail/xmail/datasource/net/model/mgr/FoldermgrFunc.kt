/*
 * Names the four folder and tag operations by their wire numbers 1 to 4. Adding a folder and
 * adding a tag have separate codes, while rename and delete serve both folders and tags.
 */
package com.tencent.qqmail.xmail.datasource.net.model.mgr

enum class FoldermgrFunc(val value: Int) {
    EM_APPFOLDERFUNCTYPE_ADD_FOLDER(1),             // 添加文件夹
    EM_APPFOLDERFUNCTYPE_ADD_TAG(2),                // 添加标签
    EM_APPFOLDERFUNCTYPE_RENAME(3),             // 重命名 文件夹/标签
    EM_APPFOLDERFUNCTYPE_DEL(4),                // 删除 文件夹/标签
    ;

    companion object {
        /**
         * Numbers outside 1 to 4 return null.
         */
        fun get(value: Int): FoldermgrFunc? {
            return when (value) {
                1-> EM_APPFOLDERFUNCTYPE_ADD_FOLDER
                2-> EM_APPFOLDERFUNCTYPE_ADD_TAG
                3-> EM_APPFOLDERFUNCTYPE_RENAME
                4-> EM_APPFOLDERFUNCTYPE_DEL
                else -> null
            }
        }
    }
}

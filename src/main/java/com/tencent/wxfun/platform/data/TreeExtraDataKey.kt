/*
 * Defines the string key constant used for a tree's id.
 */
package com.tencent.wxfun.platform.data

object TreeExtraDataKey {
    /**
     * key: tree_id
     */
    const val VIEW_EXTRA_DATA_KEY_TREE_ID = "tree_id"
}

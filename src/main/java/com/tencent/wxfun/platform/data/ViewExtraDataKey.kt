/*
 * Defines string key constants for a view's extra data: the view type, the tree-node key and the
 * view-data id.
 */
package com.tencent.wxfun.platform.data

object ViewExtraDataKey {
    /**
     * key: "view_type"
     */
    const val VIEW_EXTRA_DATA_KEY_VIEW_TYPE = "view_type"

    /**
     * key: "tree_node_key"
     */
    const val VIEW_EXTRA_DATA_KEY_TREE_NODE_KEY = "tree_node_key"

    /**
     * key: view_data_id
     */
    const val VIEW_EXTRA_DATA_KEY_VIEW_DATA = "view_data_id"
}

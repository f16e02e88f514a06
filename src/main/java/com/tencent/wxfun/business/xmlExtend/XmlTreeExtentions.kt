/*
 * Extension functions on BaseTreeContext that create a map and a list on first use and store them
 * under fixed keys with putObject. Later calls on the same context then return the same mutable
 * objects.
 */
package com.tencent.wxfun.business.xmlExtend

import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.platform.BaseTreeContext

/**
 * If the stored object is missing or is not a HashMap, a new empty map is stored and returned.
 * Only the container type is checked, not the key or value types.
 */
fun BaseTreeContext.getUserInfo(): HashMap<String, UserInfo> {
    this.getObject("xml_tree_context_get_robot_user").let {
        if (it is HashMap<*, *>) {
            return it as HashMap<String, UserInfo>
        }
    }
    val emptyMap = HashMap<String, UserInfo>()
    this.putObject("xml_tree_context_get_robot_user", emptyMap)
    return emptyMap
}

fun BaseTreeContext.getNeedUpdateUserIdList(): ArrayList<String> {
    this.getObject("xml_tree_context_get_need_update_user_id_list").let {
        if (it is ArrayList<*>) {
            return it as ArrayList<String>
        }
    }
    val emptyList = ArrayList<String>()
    this.putObject("xml_tree_context_get_need_update_user_id_list", emptyList)
    return emptyList
}

/**
 * Keeps the list free of duplicates by checking it with a linear contains before adding.
 */
fun BaseTreeContext.addNeedUpdateUserId(userId: String) {
    val userIdList = getNeedUpdateUserIdList()
    if (!userIdList.contains(userId)) {
        userIdList.add(userId)
    }
}

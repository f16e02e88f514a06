/*
 * Identifies a processed entry by its type number and resource id string.
 */
package com.tencent.wxfun.data.resource

data class ResourceDescription(val type : Int, val resID : String)

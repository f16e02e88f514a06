/*
 * Holds one viewer entry of a document, and its identity comes from vid alone.
 */
package com.tencent.wework.wedoc.model

data class WeDocViewer(
  var vid: String,
  var show_name: String?,
  var name: String?,
  var corp_name: String?,
  var iconurl: String?,
  var type: String?,
  var corpId: String?,
  var time: String? = null
){
    companion object {
        const val VID_TYPE_WEWORK_GID = "VID_TYPE_WEWORK_GID"
        const val VID_TYPE_WEWORK     = "VID_TYPE_WEWORK"
    }
    /**
     * Two viewers with the same vid are equal even when their names or time differ, so a HashSet
     * keeps only one of them. Because vid is a var, changing it after insertion hides the entry
     * from hash lookups.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WeDocViewer){
            this.vid == other.vid
        } else super.equals(other)
    }

    // Must agree with equals, which compares only vid
    override fun hashCode(): Int {
        return vid.hashCode()
    }
}

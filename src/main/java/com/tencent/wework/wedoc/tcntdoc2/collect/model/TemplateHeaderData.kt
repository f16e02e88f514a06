/*
 * Carries header values: draft count and link, setting visibility and value, and whether it comes
 * from a group.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.model

data class TemplateHeaderData(val draftNum: Int, val draftUrl: String, val showSetting: Boolean,
                              val setting: Int, val isFromGroup: Boolean)

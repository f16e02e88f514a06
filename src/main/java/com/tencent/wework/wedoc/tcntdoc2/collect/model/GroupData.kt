/*
 * Holds group content text and a flag for showing a suffix, which is off by default.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.model

data class GroupData(val content: String, val showSuffix: Boolean = false)

/*
 * String constants naming plugin types, used as values in Export annotation types arrays.
 */
package com.tencent.wework.foundation.annotation

/**
 * 插件类型
 */
object PluginType {
    const val MEETING = "meeting"
    const val MAIL = "mail"
    const val LOCAL = "local"
}

/*
 * Holds one config record; every field is mutable and has a default, so an instance can be built
 * empty and filled in later.
 */
package com.tencent.qqmail.model.protocol.uinconfig.model

data class UinConfigItem(var uin: Long = 0,
                         var email: String = "",
                         var type: Int = 0,
                         var configTime: String = "",
                         var tips: String = "",
                         var enable: Boolean = false)

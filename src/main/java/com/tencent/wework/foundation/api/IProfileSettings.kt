package com.tencent.wework.foundation.api

import com.google.protobuf.nano.Extension
import com.tencent.wework.foundation.model.pb.Common

/** Boolean settings of the current profile, resolved through MK. */
interface IProfileSettings {
    fun getValueBool(key: Extension<Common.GlobalItem, Common.GlobalBool>?, defVal: Boolean): Boolean
    fun setValueBool(key: Extension<Common.GlobalItem, Common.GlobalBool>?, value: Boolean): Boolean
}

/*
 * Implements IProfileSettings by reading and writing boolean profile values through the
 * ProfileSettings singleton. Values are keyed by protobuf nano extensions of GlobalItem.
 */
package com.tencent.wework.foundation.impl

import com.google.protobuf.nano.Extension
import com.tencent.wework.foundation.api.IProfileSettings
import com.tencent.wework.foundation.logic.ProfileSettings
import com.tencent.wework.foundation.model.pb.Common

class ImplApiProfileSettings : IProfileSettings {

    override fun getValueBool(key: Extension<Common.GlobalItem, Common.GlobalBool>?, defVal: Boolean): Boolean {
        // defVal is passed on for the service to use when the key has no value.
        return ProfileSettings.getService().getValueBool(key, defVal)
    }

    override fun setValueBool(key: Extension<Common.GlobalItem, Common.GlobalBool>?, value: Boolean): Boolean {
        // The returned Boolean comes straight from the service.
        return ProfileSettings.getService().setValueBool(key, value)
    }
}

/*
 * Implements IProfileSettings by delegating boolean reads and writes to the ProfileSettings
 * singleton. Keys are protobuf-nano Extension descriptors on GlobalItem.
 */
package com.tencent.weworklocal.foundation.impl

import com.google.protobuf.nano.Extension
import com.tencent.wework.foundation.api.IProfileSettings
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.weworklocal.foundation.logic.ProfileSettings

class ImplApiProfileSettings : IProfileSettings {
    override fun getValueBool(
        key: Extension<Common.GlobalItem, Common.GlobalBool>?,
        defVal: Boolean
    ): Boolean {
        // defVal is passed through; any fallback to it is decided by ProfileSettings, not here.
        return ProfileSettings.getService().getValueBool(key, defVal)
    }

    override fun setValueBool(
        key: Extension<Common.GlobalItem, Common.GlobalBool>?,
        value: Boolean
    ): Boolean {
        // Returns whatever status ProfileSettings.setValueBool reports.
        return ProfileSettings.getService().setValueBool(key, value)
    }
}

/*
 * Runs on each change of its prop, whatever the value: timezone setup first, then
 * AppInitializer.mInitialized is set true, then the root-or-emulator check is started.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class InitCompleteHandler : StatefulViewModel.PropChangedHandler {
    override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
        AppInitializer.timezoneInit()
        AppInitializer.mInitialized = true
        AppInitializer.startCheckIsRootOrEmulator()
    }
}

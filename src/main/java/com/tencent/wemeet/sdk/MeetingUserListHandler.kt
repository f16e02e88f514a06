/*
 * Forwards each new meeting user list map, unchanged, to WeworkSdk.onMeetingUserListChange; the
 * old value is ignored.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.WeworkSdk

class MeetingUserListHandler : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
        WeworkSdk.onMeetingUserListChange(newValue)
    }
}

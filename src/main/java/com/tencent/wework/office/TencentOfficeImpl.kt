package com.tencent.wework.office

import com.tencent.wework.office.api.ITencentOffice
import com.tencent.weworklocal.foundation.logic.Profile

/** The office features as the corp's settings in the core have them. */
class TencentOfficeImpl : ITencentOffice {
    override fun isTencentOfficeCollectEnabled(): Boolean =
        Profile.getInstance().nativeGetCorpInfoBoolValueByKey("tencent_office_collect")
}

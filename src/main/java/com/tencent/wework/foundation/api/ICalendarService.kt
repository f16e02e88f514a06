package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonResultDataCallback

/** Calendar calls of the foundation layer, resolved through MK. */
interface ICalendarService {
    fun fetchEvent(eventDetailId: String?, callback: ICommonResultDataCallback?)
}

/*
 * Implements ICalendarService by delegating fetchEvent to the CalendarService singleton and
 * relaying its result and value to the caller's callback.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.ICalendarService
import com.tencent.wework.foundation.api.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.logic.CalendarService

class ImplApiCalendarService : ICalendarService {
    /**
     * If the callback is null, the result is dropped by the safe call.
     */
    override fun fetchEvent(eventDetailId: String?, callback: ICommonResultDataCallback?) {
        CalendarService.getService()
            .fetchEvent(eventDetailId, { result, value ->
                callback?.onResult(result, value)
            }, false)
    }
}

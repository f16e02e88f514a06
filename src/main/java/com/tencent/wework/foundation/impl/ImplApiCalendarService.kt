/*
 * Implements ICalendarService by passing event fetches to the CalendarService singleton and
 * relaying its error code and event to the caller's callback.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.ICalendarService
import com.tencent.wework.foundation.api.callback.ICommonResultDataCallback
import com.tencent.wework.foundation.logic.CalendarService

class ImplApiCalendarService :ICalendarService{
    override fun fetchEvent(eventDetailId: String?, callback: ICommonResultDataCallback?) {
        // If the callback is null, the fetch still runs but its result is dropped.
        CalendarService.getService().fetchEvent(eventDetailId){errCode, event->
            callback?.onResult(errCode, event)
        }
    }
}

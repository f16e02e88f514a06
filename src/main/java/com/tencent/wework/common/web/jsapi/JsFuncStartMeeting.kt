package com.tencent.wework.common.web.jsapi

import android.os.Bundle
import com.tencent.weworklocal.foundation.logic.IlinkMtService
import unnamed.AppLogger
import unnamed.JsApiBase
import unnamed.JsApiHandler

/**
 * JS API "startMeeting": starts an immediate meeting with the page's "topic" and answers its
 * meeting id, or fails when this account may not start meetings or the meeting is not created.
 * The meeting service wants the main thread.
 */
class JsFuncStartMeeting(api: JsApiHandler?) : JsApiBase(api, "startMeeting") {
    override fun run(handler: JsApiHandler?, callbackId: String?, paramsData: Bundle?) {
        val service = IlinkMtService.getService()
        if (service == null || !service.CanStartMeeting()) {
            AppLogger.warn(TAG, "startMeeting: not allowed")
            notifyFail(callbackId)
            return
        }
        service.CreateFastMeeting(null, paramsData?.getString("topic") ?: "", MEETING_IMMEDIATELY) { code, message, meetingId ->
            AppLogger.info(TAG, "startMeeting: $code $message $meetingId")
            if (code == 0) {
                notifySuccess(callbackId, mapOf("meetingId" to meetingId))
            } else {
                notifyFail(callbackId)
            }
        }
    }

    companion object {
        private const val TAG = "JsFuncStartMeeting"

        /** The meeting type of a meeting that starts now. */
        private const val MEETING_IMMEDIATELY = 2
    }
}

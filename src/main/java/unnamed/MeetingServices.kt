/*
 * Fetches two meeting service interfaces by passing their classes to MK.service on every call,
 * static for Java callers.
 */
package unnamed

import com.tencent.wecomponent.MK
import com.tencent.wework.local_tencent_meeting.api.ILocalTencentMeeting
import com.tencent.wework.tencent_meeting.api.ITencentMeeting

object MeetingServices {

    @JvmStatic
    fun tencentMeeting() = MK.service(ITencentMeeting::class.java)

    @JvmStatic
    fun localMeeting() = MK.service(ILocalTencentMeeting::class.java)
}

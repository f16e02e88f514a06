package com.tencent.wework.local_tencent_meeting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** The meetings service of the local (private) deployment; the first commit calls none of its members. */
@ImplApi(name = "com.tencent.wework.local_tencent_meeting.LocalTencentMeetingImpl")
public interface ILocalTencentMeeting extends IApi {
}

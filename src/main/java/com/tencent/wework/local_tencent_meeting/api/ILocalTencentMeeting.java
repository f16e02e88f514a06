package com.tencent.wework.local_tencent_meeting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** The meetings service of the local (private) deployment; nothing here calls its members. */
@ImplApi(name = "com.tencent.wework.local_tencent_meeting.LocalTencentMeetingImpl")
public interface ILocalTencentMeeting extends IApi {
}

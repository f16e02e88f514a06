package com.tencent.wework.tencent_meeting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** The cloud (Tencent Meeting) meetings service; the first commit calls none of its members. */
@ImplApi(name = "com.tencent.wework.tencent_meeting.TencentMeetingImpl")
public interface ITencentMeeting extends IApi {
}

package com.tencent.wework.tencent_meeting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

/** The cloud meeting service; nothing here calls its members. */
@ImplApi(name = "com.tencent.wework.tencent_meeting.TencentMeetingImpl")
public interface ITencentMeeting extends IApi {
}

package com.tencent.wework.local_tencent_meeting;

import com.tencent.wework.local_tencent_meeting.api.ILocalTencentMeeting;

/** The local deployment's meetings service that MK hands out. */
public class LocalTencentMeetingImpl implements ILocalTencentMeeting {
}

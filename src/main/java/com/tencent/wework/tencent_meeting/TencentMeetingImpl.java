package com.tencent.wework.tencent_meeting;

import com.tencent.wework.tencent_meeting.api.ITencentMeeting;

/** The cloud meetings service that MK hands out. */
public class TencentMeetingImpl implements ITencentMeeting {
}

package com.tencent.wework.multitalk.model

/** The call model under the name the control screens cast it to. */
typealias AbstractVoipSdkApi = VoipMeetingModel

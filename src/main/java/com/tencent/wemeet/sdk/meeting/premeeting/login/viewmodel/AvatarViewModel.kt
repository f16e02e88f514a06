package com.tencent.wemeet.sdk.meeting.premeeting.login.viewmodel

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

/** The view model of a user's avatar. */
class AvatarViewModel : StatefulViewModel()

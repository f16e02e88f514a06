package com.tencent.wework.multitalk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.PvMergeServer
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.weworklocal.foundation.impl.WeworkServiceApiRegister
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.StringUtils2

/** Runs what the main thread has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Creates an appointment on the meeting server stand-in, as the form does, and returns it as stored. */
fun createMeeting(title: String, build: VoipConference.MeetingAppoint.() -> Unit = {}): VoipConference.MeetingAppoint {
    val appoint = VoipConference.MeetingAppoint().apply {
        theme = StringUtils2.stringToBytes(title)
        beginTime = System.currentTimeMillis() / 1000 + 3600
        endTime = beginTime + 3600
        meetingType = 2
        build()
    }
    var created: VoipConference.MeetingAppoint? = null
    PvMergeService.getInstance().createMeetingAppoint(appoint) { _, _, data ->
        created = VoipConference.StartMeetingAppointRsp.parseFrom(data).appoint
    }
    idle()
    return created!!
}

/** The stored copy of a meeting. */
fun readMeeting(id: Long): VoipConference.MeetingAppoint? {
    var read: VoipConference.MeetingAppoint? = null
    PvMergeService.getInstance().getMeetingAppointInfo(id, 1) { code, _, data ->
        if (code == 0) read = VoipConference.StartMeetingAppointRsp.parseFrom(data).appoint
    }
    idle()
    return read
}

/** What the app's start does before any screen: the app context, and a server with no meetings. */
fun setUpApp() {
    WwUtil.context = RuntimeEnvironment.getApplication()
    WwUtil.init()
    WeworkServiceApiRegister.regWeworkServiceApi()
    PvMergeServer.get().clear()
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

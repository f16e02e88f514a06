/*
 * Runs a full-screen meeting video screen with a beauty-level slider panel, opened through start
 * with the member vid in the "extra_member_vid" extra. The level is read from preferences when the
 * activity is built. It is shown on the slider, pushed to the VoIP controller on every slider
 * change, and written back under the same key in onDestroy. Each updateView re-runs
 * showBeautyPanel. The panel is skipped while MeetingFlags.disabled is set or no meeting is
 * active.
 */
package com.tencent.wework.multitalk.controller

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.multitalk.controller.meeting.MeetingVideoFullScreen

import unnamed.MeetingDefaults
import unnamed.MeetingEvent
import unnamed.MeetingFlags
import unnamed.EventDispatcher
import unnamed.ResourceIds2
import unnamed.ServiceInitializer
import unnamed.Logger3
import unnamed.Version

@Version(1)
class MeetingBeautyPreviewFullScreen : MeetingVideoFullScreen() {
    companion object {
        const val TAG = "MeetingBeautyPreviewFullScreen"

        @JvmStatic
        fun start(context: Activity, vid: Long) {
            Intent(context, MeetingBeautyPreviewFullScreen::class.java).apply {
                putExtra("extra_member_vid", vid)
                WwUtil.startActivity(context, this)
            }
        }
    }

    /**
     * Starts from the saved level, or MeetingDefaults.DEFAULT_BEAUTY_LEVEL if none is stored;
     * changes made here last only if onDestroy runs.
     */
    var beautyLevel: Int = ServiceInitializer.instance().preferences().getInt(
        "key_voip_meeting_beauty_level", MeetingDefaults.DEFAULT_BEAUTY_LEVEL
    )

    fun showBeautyPanel() {
        if (MeetingFlags.disabled || !voipController().isInMeeting()) {
            return
        }
        // Swaps the video controls out for the beauty panel; when the guard above returns early,
        // neither layout is touched.
        findViewById<LinearLayout>(ResourceIds2.videoControlLayout)?.visibility = View.GONE
        findViewById<LinearLayout>(ResourceIds2.beautyLayout)?.visibility = View.VISIBLE

        Logger3.i(TAG, "updateBeautyView", beautyLevel)

        // Progress is set before the listener below is attached, so restoring the saved level does
        // not call updateBeautyLevel through that listener.
        findViewById<SeekBar>(ResourceIds2.beautySeekBar)?.progress = beautyLevel
        findViewById<SeekBar>(ResourceIds2.beautySeekBar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekbar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    try {
                        // Stores the level before pushing it, so onDestroy saves the last slider
                        // position even when updateBeautyLevel throws.
                        beautyLevel = progress
                        voipController().updateBeautyLevel(beautyLevel)
                    } catch (th: Throwable) {
                    }
                }

                override fun onStartTrackingTouch(seekbar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekbar: SeekBar) {
                }
            })
        findViewById<TextView>(ResourceIds2.beautyCloseButton)
            ?.setOnClickListener(View.OnClickListener {
                finish()
            })
        // Swallows clicks so they do not reach the views below the panel
        findViewById<LinearLayout>(ResourceIds2.beautyLayout)
            ?.setOnClickListener(View.OnClickListener {})
    }

    override fun initView() {
        super.initView()
        controlView().setOnClickListener(View.OnClickListener {
        })
    }

    public override fun onDestroy() {
        super.onDestroy()
        ServiceInitializer.instance().preferences()
            .putInt("key_voip_meeting_beauty_level", beautyLevel)
    }

    override fun updateView() {
        super.updateView()
        showBeautyPanel()
    }

    override fun onTPFEvent(event: MeetingEvent) {
        EventDispatcher.dispatch(this, event)
    }
}

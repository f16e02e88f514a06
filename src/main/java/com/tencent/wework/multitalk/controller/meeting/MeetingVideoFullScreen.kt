package com.tencent.wework.multitalk.controller.meeting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.multitalk.model.VoipMeetingModel
import unnamed.ModelFactory
import unnamed.R
import unnamed.ResourceIds2

/**
 * One member's video over the whole screen (the member's vid is the extra "extra_member_vid"),
 * with the video controls below it; a tap on the controls closes the screen.
 */
open class MeetingVideoFullScreen : SuperActivity() {
    protected var memberVid: Long = 0L

    fun voipController(): VoipMeetingModel = ModelFactory.currentModel()

    fun controlView(): View = findViewById(ResourceIds2.videoControlLayout)

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(R.layout.meeting_video_full_screen)
        return super.initLayout(inflater)
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        memberVid = intent?.getLongExtra("extra_member_vid", 0L) ?: 0L
    }

    override fun initView() {
        super.initView()
        controlView().setOnClickListener { finish() }
        updateView()
    }

    /** Shows whose video this is. */
    open fun updateView() {
        val member = voipController().memberList().firstOrNull { it.info.vid == memberVid }
        findViewById<TextView>(ResourceIds2.name)?.text = member?.displayName() ?: memberVid.toString()
    }
}

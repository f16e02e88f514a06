package com.tencent.wework.multitalk.controller

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.multitalk.model.VoipMeetingModel
import com.tencent.wework.multitalk.viewmodel.recycle.LayoutStyle
import unnamed.ModelFactory
import unnamed.ShareSurfaceHolder
import unnamed.VideoTileView

/**
 * The parts of the call screen that its pages mount where they like (ViewBinder2.bind): the
 * title bar, the member list, the bottom and control bars, the video tile and the document
 * toolbar buttons. Contents (document or screen share) are added while they are shown.
 */
class VoipUI(context: Context) {
    /** The list of members' tiles, in the meeting grid or one column. */
    class RecycleLayout(context: Context) : LinearLayout(context) {
        var style: LayoutStyle = LayoutStyle.MEETING
            private set

        fun setStyle(style: LayoutStyle) {
            this.style = style
            orientation = if (style == LayoutStyle.LINEAR_V) VERTICAL else HORIZONTAL
        }

        /** Shows the current members again. */
        fun reset() {
            removeAllViews()
            ModelFactory.currentModel().memberList().filter { it.isInMeeting }.forEach {
                addView(TextView(context).apply { text = it.displayName() })
            }
        }
    }

    class BottomBar(context: Context) : LinearLayout(context) {
        fun refresh() = invalidate()
    }

    /** The control bar: each of its buttons (by index) on or off. */
    class ControlBar(context: Context) : LinearLayout(context) {
        private val states = HashMap<Int, Boolean>()

        fun setState(index: Int, on: Boolean) {
            states[index] = on
        }

        fun getState(index: Int): Boolean = states[index] ?: true
    }

    val titleBar: View = TextView(context)
    val recycleLayout = RecycleLayout(context)
    val emptyRecycle = RecycleLayout(context)
    val bottomBar = BottomBar(context)
    val controlBar = ControlBar(context)
    val videoTile: VideoTileView? = VideoTileView(ModelFactory.currentModel(), false)
    val shareSurfaceHolder: ShareSurfaceHolder? = ShareSurfaceHolder()
    val docPageUp: View = View(context)
    val docPageDown: View = View(context)
    val docFullscreen: View = View(context)
    val docMenu: View = View(context)
    val docRefresh: View = View(context)
    val docClose: View = View(context)
    val docMore: View = View(context)
    val docSwitch: View = View(context)
    val docExit: View = View(context)

    private val contents = LinkedHashSet<Any>()

    fun addContent(content: Any?) {
        content?.let { contents.add(it) }
    }

    fun removeContent(content: Any?) {
        contents.remove(content)
    }

    fun hasContent(content: Any?): Boolean = contents.contains(content)
}

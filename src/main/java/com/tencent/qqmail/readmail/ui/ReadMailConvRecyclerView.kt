/*
 * Coordinates scrolling between a list and the web view held by one of its items, so a swipe moves
 * whichever view still has room. setupScrollListener stores the layout manager, adapter and header
 * and installs an onScrolled hook. bindWebView stores the web view, wraps its scroll listener in
 * WebViewScrollForwarder and adds a fling filter. Both must run before the first scroll or
 * updateScrollEnable call, because they fill the lateinit fields read there. On each list scroll
 * the hook passes motion to the web view, snaps the mail item under the header, or turns web view
 * scrolling off.
 */
package com.tencent.qqmail.readmail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.view.TitleBarWebView2
import unnamed.SimpleGestureListener
import unnamed.ViewUtils

class ReadMailConvRecyclerView : RecyclerView {
    /**
     * Set by setupScrollListener and used by scrollToPosition and updateScrollEnable, which throw
     * unless it is a LinearLayoutManager.
     */
    private lateinit var layoutManager: LayoutManager
    /**
     * Supplies the position of the item holding the web view; a negative position makes onScrolled
     * and updateScrollEnable return without acting.
     */
    private lateinit var readMailConvListAdapter: ReadMailConvListAdapter
    /**
     * Its measured height is the offset the mail item is aligned to; null, or a header not yet
     * measured, counts as 0.
     */
    private var headerView: ViewGroup? = null
    /**
     * Set by bindWebView; internal so WebViewScrollForwarder can read its sizes; its scrollEnable
     * flag is what this class toggles.
     */
    internal lateinit var titleBarWebView2: TitleBarWebView2

    // Enables verbose scroll logging
    internal val isDebug: Boolean = false
    /**
     * When false, flingWebViewScroll returns without stopping the list, and the fling filter in
     * bindWebView leaves flings to the list.
     */
    var shouldContinueFling: Boolean = true

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }
    /**
     * Implemented by the list adapter; negative positions are treated as having no mail item.
     */
    interface ReadMailConvListAdapter {
        fun getReadMailViewPosition(): Int
    }

    // Hands the scroll over to the web view once the list has reached it
    private fun flingWebViewScroll(dy: Int) {
        if (isDebug) QMLog.b("ReadMailConvRecyclerView", "initConvList onScrolled dy = $dy")
        // Enabled before the checks, so the web view can take input even when no fling is started
        // below.
        titleBarWebView2.scrollEnable = true
        // dy > 0 is downward travel and needs canScrollVertically(1); dy < 0 needs
        // canScrollVertically(-1); the script state can also allow the hand-over on its own.
        if (titleBarWebView2.canScrollVertically(1) && dy > 0
            || titleBarWebView2.canScrollVertically(-1) && dy < 0
            || titleBarWebView2.jsScrollState == TitleBarWebView2.JS_SCROLL_STATE_CAN_SCROLL
        ) {
            if (isDebug) {
                QMLog.b(
                    "ReadMailConvRecyclerView",
                    "initConvList mConvListRecyclerView.stopScroll"
                )
            }
            if (shouldContinueFling) {
                // The list is stopped first so both views do not move at once; dy is scaled by 50
                // as the web view's vertical fling velocity, so dy = 12 gives 600.
                stopScroll()
                titleBarWebView2.flingScroll(0, dy * 50)
                return
            }
            return
        }
    }

    /**
     * Runs when the mail item is not alone on screen with its top scrolled past the header. Four
     * cases are tested in order and only the first match acts: snap and enable, snap going down,
     * snap going up, or disable.
     */
    private fun syncWebViewScroll(
        readMailViewPosition: Int,
        lastItemPos: Int,
        firstItemPos: Int,
        layoutManager: LayoutManager,
        headerHeight: Int,
        dy: Int
    ) {
        if (titleBarWebView2.jsScrollState == TitleBarWebView2.JS_SCROLL_STATE_CAN_SCROLL) {
            if (isDebug) {
                QMLog.b(
                    "ReadMailConvRecyclerView",
                    "initConvList titleBarWebView2.getJsScrollState() == " +
                            "TitleBarWebView2.JS_SCROLL_STATE_CAN_SCROLL"
                )
            }

            // Labeled block so the early returns skip only the snap, not the enable and stopScroll
            // that follow it.
            run scrollToReadMailView@{
                // No snap when the mail item is the only visible item and its top already equals
                // headerHeight.
                if (readMailViewPosition == lastItemPos
                    && readMailViewPosition == firstItemPos
                ) {
                    if (readMailViewPosition < 0) return@scrollToReadMailView
                    // The !! relies on the item being laid out, which holds because it is both the
                    // first and last visible position.
                    val readMailView = layoutManager.findViewByPosition(readMailViewPosition)!!
                    if (readMailView.top == headerHeight) {
                        return@scrollToReadMailView
                    }
                }
                if (isDebug) {
                    QMLog.b(
                        "ReadMailConvRecyclerView",
                        "initConvList readMailViewPosition != lastItemPos header.getMeasuredHeight() = " + headerHeight
                    )
                }
                // Offset -headerHeight puts the item's top that far above the list's top edge,
                // e.g. a 120 px header gives -120.
                scrollToPosition(readMailViewPosition, -headerHeight)
            }
            // After the snap the web view takes over and the list's own scroll is halted.
            titleBarWebView2.scrollEnable = true
            stopScroll()
        } else if (titleBarWebView2.canScrollVertically(1) && dy > 0
            && readMailViewPosition == firstItemPos &&
            readMailViewPosition != lastItemPos
        ) {
            if (isDebug) {
                QMLog.b(
                    "ReadMailConvRecyclerView",
                    "initConvList titleBarWebView2.getJsScrollState() != " +
                            "TitleBarWebView2.JS_SCROLL_STATE_CAN_NOT_SCROLL_UP"
                )
            }
            // Moving down with the mail item first but not alone on screen, and the web view
            // having content below: align it so later motion can reach the web view.
            scrollToPosition(readMailViewPosition, -headerHeight)
        } else if (titleBarWebView2.canScrollVertically(-1) && dy < 0
            && readMailViewPosition == lastItemPos &&
            readMailViewPosition != firstItemPos
        ) {
            if (isDebug) {
                QMLog.b(
                    "ReadMailConvRecyclerView",
                    "initConvList titleBarWebView2.getJsScrollState() != " +
                            "TitleBarWebView2.JS_SCROLL_STATE_CAN_NOT_SCROLL_DOWN"
                )
            }
            // Mirror of the downward case: moving up with the mail item last but not alone, and
            // the web view having content above.
            scrollToPosition(readMailViewPosition, -headerHeight)
        } else {
            if (isDebug) {
                QMLog.b(
                    "ReadMailConvRecyclerView",
                    "initConvList titleBarWebView2.getJsScrollState() " +
                            "!= TitleBarWebView2.JS_SCROLL_STATE_CAN_SCROLL"
                )
            }
            // No case matched, so the web view is blocked from scrolling and the list keeps the
            // gesture.
            titleBarWebView2.scrollEnable = false
        }
    }

    /**
     * Throws for any layout manager other than LinearLayoutManager, so onScrolled fails on an
     * unsupported setup instead of using wrong positions.
     */
    private fun getFirstVisibleItemPosition(layoutManager: LayoutManager): Int {
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            throw RuntimeException("layoutManager is not Supported!")
        }
    }

    private fun getLastVisibleItemPosition(layoutManager: LayoutManager): Int {
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            throw RuntimeException("layoutManager is not Supported!")
        }
    }

    /**
     * Each call adds another listener without removing earlier ones, so calling it twice runs the
     * logic twice per scroll.
     */
    fun setupScrollListener(
        layoutManager: LayoutManager,
        readMailConvListAdapter: ReadMailConvListAdapter,
        headerView: ViewGroup?
    ) {
        this.layoutManager = layoutManager
        this.readMailConvListAdapter = readMailConvListAdapter
        this.headerView = headerView
        addOnScrollListener(
            object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isDebug) QMLog.b("ReadMailConvRecyclerView", "initConvList onScrolled dy = $dy")

                    // Positions come from the layoutManager argument captured here, while the
                    // adapter is read through the field.
                    val firstItemPos =
                        getFirstVisibleItemPosition(layoutManager)
                    val lastItemPos =
                        getLastVisibleItemPosition(layoutManager)
                    val readMailViewPosition =
                        this@ReadMailConvRecyclerView.readMailConvListAdapter.getReadMailViewPosition()
                    if (readMailViewPosition < 0) return
                    val headerHeight = headerView?.measuredHeight ?: 0

                    if (isDebug) {
                        QMLog.b(
                            "ReadMailConvRecyclerView",
                            "initConvList getJsScrollState = " + titleBarWebView2.jsScrollState
                        )
                        QMLog.b(
                            "ReadMailConvRecyclerView",
                            "initConvList getScrollEnable = " + titleBarWebView2.scrollEnable
                        )
                        QMLog.b(
                            "ReadMailConvRecyclerView",
                            "initConvList firstItemPos = " + firstItemPos + "  lastItemPos = " +
                                    lastItemPos + " readMailViewPosition = " + readMailViewPosition
                        )
                    }

                    // Mail item alone on screen with top + headerHeight <= 0 hands motion to the
                    // web view: header 120 and top -150 gives -30 and flings the web view; top
                    // -100 gives 20 and falls through to syncWebViewScroll.
                    if (readMailViewPosition >= 0 && readMailViewPosition == lastItemPos &&
                        readMailViewPosition == firstItemPos
                    ) {
                        val readMailView =
                            layoutManager.findViewByPosition(
                                readMailViewPosition
                            )!!
                        if (readMailView.top + headerHeight <= 0) {
                            flingWebViewScroll(dy)
                            return
                        }
                    }
                    if (isDebug) {
                        QMLog.b(
                            "ReadMailConvRecyclerView",
                            "initConvList getWebView setScrollEnable"
                        )
                    }
                    syncWebViewScroll(
                        readMailViewPosition,
                        lastItemPos,
                        firstItemPos,
                        layoutManager,
                        headerHeight,
                        dy
                    )
                }

                // Only calls the superclass; scroll state changes are not used.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
    }

    /**
     * The previous onScrollChanged listener is kept inside the forwarder and still receives every
     * event.
     */
    fun bindWebView(webview: TitleBarWebView2) {
        titleBarWebView2 = webview
        val listener = titleBarWebView2.onScrollChanged
        titleBarWebView2.onScrollChanged = WebViewScrollForwarder(
            listener, this
        )
        val gestureDetector = GestureDetector(context, object : SimpleGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
            ): Boolean {
                // For any script state other than 1, 2 or -1 while the web view is visible, the
                // result is shouldContinueFling; otherwise false, leaving the fling unhandled.
                return if (titleBarWebView2.jsScrollState != 1
                    &&
                    titleBarWebView2.jsScrollState != 2
                    &&
                    titleBarWebView2.jsScrollState != -1
                    &&
                    ViewUtils.isVisible(titleBarWebView2)
                ) {
                    if (isDebug) QMLog.i(
                        "ReadMailConvRecyclerView",
                        "initConvList onFling readmailview is visible"
                    )
                    shouldContinueFling
                } else {
                    if (isDebug) QMLog.i("ReadMailConvRecyclerView", "initConvList onFling")
                    false
                }
            }
        })
        // Returning the detector's result means a consumed event is not passed on to the list's
        // own touch handling, so a fling claimed above does not also start a list fling.
        setOnTouchListener { v: View?, event: MotionEvent -> gestureDetector.onTouchEvent(event) }
    }

    /**
     * The second argument is passed straight through as the offset, so callers pass -headerHeight;
     * explicit casts are needed because a mutable property cannot be smart-cast.
     */
    fun scrollToPosition(readMailViewPosition: Int, headerHeight: Int) {
        if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                readMailViewPosition, headerHeight
            )
        } else {
            throw RuntimeException("layoutManager is not Supported!")
        }
    }

    /**
     * Applies the onScrolled hand-over rule to the flag alone: true only when the mail item is the
     * only visible item and top + headerHeight <= 0, otherwise false; a negative mail position
     * leaves the flag unchanged.
     */
    fun updateScrollEnable() {
        if (layoutManager is LinearLayoutManager) {
            val firstItemPos = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastItemPos = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val readMailViewPosition =
                readMailConvListAdapter.getReadMailViewPosition()
            if (readMailViewPosition < 0) return
            val headerHeight = headerView?.measuredHeight ?: 0
            if (readMailViewPosition >= 0 && readMailViewPosition == lastItemPos &&
                readMailViewPosition == firstItemPos
            ) {
                val readMailView =
                    (layoutManager as LinearLayoutManager).findViewByPosition(readMailViewPosition)!!
                if (readMailView.top + headerHeight <= 0) {
                    titleBarWebView2.scrollEnable = true
                    return
                }
            }
            titleBarWebView2.scrollEnable = false
        } else {
            throw RuntimeException("layoutManager is not Supported!")
        }
    }

    companion object
}

/*
 * Wraps the web view's scroll listener: every callback goes to the original listener first. On
 * scroll changes it also flings the list once the web view reaches its top or bottom, passing
 * motion back to the list.
 */
package com.tencent.qqmail.readmail.ui

import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.view.TitleBarWebView2

internal class WebViewScrollForwarder(
    private val delegate: TitleBarWebView2.OnScrollChangedListener?,
    private val view: ReadMailConvRecyclerView
) : TitleBarWebView2.OnScrollChangedListener {
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        delegate?.onScrollChanged(l, t, oldl, oldt)
        if (view.isDebug) {
            QMLog.b(
                "ReadMailConvRecyclerView",
                "onScrollChanged l = $l t = $t oldl = $oldl oldt = $oldt"
            )
        }
        if (view.isDebug) {
            QMLog.b(
                "ReadMailConvRecyclerView", "onScrollChanged getMeasuredHeight = " +
                        view.titleBarWebView2.measuredHeight
            )
        }
        if (view.isDebug) {
            QMLog.b(
                "ReadMailConvRecyclerView", "onScrollChanged getContentHeight = " +
                        view.titleBarWebView2.contentHeight *
                        view.titleBarWebView2.scale
            )
        }
        // Hand the fling back to the list when the web view is at its top or bottom
        val atEnd =
            Math.round(
                view.titleBarWebView2.contentHeight * view.titleBarWebView2
                    .scale -
                        view.titleBarWebView2.measuredHeight - t.toFloat()
            ) <= 1
        // atEnd means content height times scale, minus visible height, minus t, rounds to at most
        // 1 px, e.g. 2000 × 1.5 − 1000 − 2000 = 0. The fling velocity is 100 times the last step:
        // a 10 px step down gives 1000, and at the top it is negative.
        if (t == 0 || atEnd) {
            view.fling(0, (t - oldt) * 100)
        }
    }

    /**
     * Start and end callbacks only reach the original listener.
     */
    override fun onScrollStart() {
        delegate?.onScrollStart()
    }

    override fun onScrollEnd() {
        delegate?.onScrollEnd()
    }
}

/*
 * Drives a QR-code scan panel in a VoIP meeting. bindView attaches the panel view, fills in the QR
 * image and scan texts, and wires single taps on the parent to toggle the panel. Visibility
 * follows BoxApi state: when control is reported ok the panel is hidden, otherwise it is shown or
 * hidden through CtrlPanelAnimator. notifyRefresh clears the QR lock and reruns refreshContent and
 * animateView through DelayedRunner. ctrlPanel, animator and gestureDetector are lateinit and stay
 * unset until bindView, so animateView and refreshContent first return early through
 * isPanelDetached.
 */
package unnamed

import android.graphics.Bitmap
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.TouchDelegateRelativeLayout
import com.tencent.wework.multitalk.data.VoipEvent
import com.tencent.wework.multitalk.model.VoipMeetingModel
import kotlin.UninitializedPropertyAccessException

class VoipQrScanPanel(private val api: VoipMeetingModel) : VoipEventBindable<View> {

    /**
     * Set once a QR bitmap has been placed so that later refreshes skip regenerating it; only
     * notifyRefresh clears it.
     */
    private var qrCodeShown = false
    private lateinit var ctrlPanel: View
    private lateinit var animator: CtrlPanelAnimator
    private lateinit var gestureDetector: GestureDetector

    /**
     * isShow true comes from a tap and hides an already-shown panel, otherwise showing it; false
     * only ensures the panel is shown.
     */
    fun animateView(isShow: Boolean) {
        if (isPanelDetached()) {
            return
        }
        if (api.isExiting() || api.isExited()) {
            AppLogger.log("VoipMeetingQbarScanViewModel", "animateView ignore when isExit")
            return
        }

        // ctrlOk 时隐藏扫码面板
        if (isControlOk()) {
            // Hides only a panel that is visible and at zero translation; otherwise there is
            // nothing to hide.
            if (ctrlPanel.visibility == View.VISIBLE && isViewShown(ctrlPanel)) {
                AppLogger.log("VoipMeetingQbarScanViewModel", "animateView ctrlOk hide")
                animator.hide()
            }
            return
        }
        // 否则显示扫码面板
        ctrlPanel.visibility = View.VISIBLE
        // Visibility is forced on before the animation is chosen, so a panel left GONE by bindView
        // reappears once control is no longer ok.
        val isFailSafeMode = BoxApi.get().isScanFailSafeMode(3)

        if (isShow && isViewShown(ctrlPanel)) {
            AppLogger.log("VoipMeetingQbarScanViewModel", "animateView [switch=" + isShow + ", isShow=true , failsafe=" + isFailSafeMode + "] hide")
            animator.hide()
            return
        }
        // 显示
        AppLogger.log("VoipMeetingQbarScanViewModel", "animateView [switch=" + isShow + ", isShow=false, failsafe=" + isFailSafeMode + "] show")
        // failsafe 模式下不执行显示动画
        if (!isFailSafeMode) {
            // In fail-safe mode no show animation runs, and only the visibility set above applies.
            animator.show()
        }
    }

    fun setupGesture(uiRoot: View?) {
        if (uiRoot == null) {
            return
        }
        // Only a TouchDelegateRelativeLayout parent gets tap handling; any other parent leaves
        // gestureDetector unset.
        if (uiRoot is TouchDelegateRelativeLayout) {
            gestureDetector = GestureDetector(uiRoot.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            animateView(true)
                            return true
                        }
                    })
            val touchHandler: TouchDelegateRelativeLayout.TouchHandler = object : TouchDelegateRelativeLayout.TouchHandler() {
                override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                    return false
                }

                // Every event goes to the detector so that single taps reach animateView(true),
                // and each hook returns false.
                override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                    gestureDetector.onTouchEvent(ev)
                    return false
                }

                override fun onTouchEvent(event: MotionEvent): Boolean {
                    return false
                }
            }
            uiRoot.setTouchDelegate(touchHandler)
        }
    }

    fun notifyRefresh() {
        AppLogger.log("VoipMeetingQbarScanViewModel", "notifyRefresh " + "ctrlOk=" + isControlOk() + ", scanOk=" + isScanOk() + ", hasQrcode=" + qrCodeShown + ", reset")
        // Clearing the lock lets the next refreshContent create the QR bitmap again; the refresh
        // and the animation are deferred through DelayedRunner.
        qrCodeShown = false
        DelayedRunner.post {
            refreshContent()
            animateView(false)
        }
    }

    fun refreshContent() {
        if (isPanelDetached()) {
            return
        }
        // 只要遇到一次，就锁住
        if (!qrCodeShown) {
            // The lock is set only when a bitmap is actually produced, so a missing image view or
            // a null bitmap means the next refresh tries again.
            val qrImageView = ctrlPanel.findViewById<ImageView>(R.id.qrcode_image)
            if (qrImageView != null) {
                val qrBitmap: Bitmap? = BoxApi.get().createAndroidBoxQRCodeBitmap(3)
                if (qrBitmap != null) {
                    qrCodeShown = true
                    qrImageView.setImageBitmap(qrBitmap)
                }
            }
        }

        // 扫描成功
        if (isScanOk()) {
            // Each view is looked up and null-checked, so a layout missing any of them skips only
            // that part.
            ctrlPanel.findViewById<View>(R.id.scan_ok_view)?.visibility = View.VISIBLE
            ctrlPanel.findViewById<ConfigurableTextView>(R.id.scan_title)?.apply {
                this.setText(R.string.scan_ok_title)
            }
            ctrlPanel.findViewById<ConfigurableTextView>(R.id.scan_sub_title)?.apply {
                this.visibility = View.VISIBLE
                this.setText(R.string.scan_ok_sub_title)
            }
        } else {// 尚未扫描
            ctrlPanel.findViewById<View>(R.id.scan_ok_view)?.visibility = View.GONE
            ctrlPanel.findViewById<ConfigurableTextView>(R.id.scan_title)?.apply {
                this.setText(R.string.scan_tip_title)
            }
            ctrlPanel.findViewById<ConfigurableTextView>(R.id.scan_sub_title)?.apply {
                this.visibility = View.GONE
            }
        }

    }

    override fun bindView(v: View?) {
        if (v == null) {
            return
        }
        // Binding the same view again returns early, so the animator and gesture handler are not
        // created twice.
        if (isBoundTo(v)) {
            return
        }
        ctrlPanel = v
        animator = CtrlPanelAnimator()
                .showAnimation(CtrlPanelAnimator.SHOW_ANIMATION)
                .hideAnimation(CtrlPanelAnimator.HIDE_ANIMATION)
                .attach(v)
        // A null parent is accepted here and ignored by setupGesture.
        setupGesture(ctrlPanel.parent as View?)
        // ctrlOk 时隐藏
        if (isControlOk()) {
            AppLogger.log("VoipMeetingQbarScanViewModel", "bindView ctrlOk gone")
            ctrlPanel.visibility = View.GONE
            // Returning here skips refreshContent, so no QR image is created while control is ok.
            return
        }
        refreshContent()
    }

    /**
     * A lateinit property has no null state: reading ctrlPanel before bindView throws
     * UninitializedPropertyAccessException, which marks the panel as detached. Once the property
     * is assigned, equals(null) is false, so this returns false.
     */
    fun isPanelDetached(): Boolean {
        try {
            if (!ctrlPanel.equals(null)) {
                return false
            }
        } catch (e: UninitializedPropertyAccessException) {
            return true
        } catch (e: Throwable) {
            return false
        }
        return true
    }

    /**
     * Uses the same lateinit probe: false before bindView, and otherwise an equals comparison with
     * the candidate.
     */
    fun isBoundTo(target: Any?): Boolean {
        try {
            if (ctrlPanel.equals(target)) {
                return true
            }
        } catch (e: UninitializedPropertyAccessException) {
            return false
        }
        return false
    }

    fun isViewShown(view: View): Boolean {
        // Any nonzero horizontal offset, including one partway through an animation, counts as not
        // shown.
        return view.translationX == 0f
    }

    override fun onVoipEvent(event: VoipEvent?) {

    }

    /**
     * Both checks query BoxApi on each call with no caching, so every decision reflects the
     * current state.
     */
    fun isScanOk() = BoxApi.get().isScanned(3)

    fun isControlOk() = BoxApi.get().isHmByControl()
}

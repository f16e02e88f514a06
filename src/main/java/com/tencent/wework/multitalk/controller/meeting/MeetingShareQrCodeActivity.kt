/*
 * Shows a meeting's share QR code and lets the user forward it, share it to WeChat or save it to
 * the album. On start, initData reads the meeting id and provider type from the intent and
 * requests the QR data, while initView wires the buttons and requests the meeting header (theme,
 * creator, time). Each action first passes through captureQrCodeThen, which renders the QR card
 * into an image file at savePath, and then uses that file. Forwarding opens a selector, and its
 * result comes back through onActivityResult, which sends the saved image to the chosen users or
 * items. The savePath field is the state these paths share: it is set by the first capture and
 * then read by every action and by onActivityResult.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.QrCodeUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.logic.PvMergeService
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.wework.uitest.RoundedRelativeLayout
import com.tencent.wework.wxapi.WXSDKEngine
import com.tencent.weworklocal.foundation.callback.IGetUserCallback
import com.tencent.weworklocal.foundation.model.User

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.abs

import unnamed.ClipboardEventManager
import unnamed.ColorRes
import unnamed.CorpSession
import unnamed.DelayedRunner
import unnamed.DialogUtil
import unnamed.DocConstants
import unnamed.EventDispatcher
import unnamed.FileNames
import unnamed.ForwardHelper
import unnamed.HighlightHelper
import unnamed.LayoutIds
import unnamed.Logger3
import unnamed.MediaScanner
import unnamed.MeetingEvent
import unnamed.ResourceIds2
import unnamed.RichMessage
import unnamed.ShareHelper
import unnamed.StringRes
import unnamed.StringUtils2
import unnamed.TimeFormatter
import unnamed.Toaster
import unnamed.TypedDoneCallback
import unnamed.UserService
import unnamed.ViewUtil

class MeetingShareQrCodeActivity : SuperActivity(), TopBarView.OnButtonClickedListener, View.OnClickListener {
    /**
     * Read from the intent in initData and used by both server requests; it stays 0 when the
     * intent or extra is missing.
     */
    private var meetingId: Long = 0
    private var provideType: Int = 0
    /**
     * Null until captureQrCodeThen has saved a capture; after that it holds the path of the file
     * reused for forwarding, sharing and saving.
     */
    private var savePath: String? = null
    private val TAG: String = "MeetingShareQrCodeActivity"

    // Keeps the QR code container's top margin in step with the share icon layout.
    private val mShareIconLayoutListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            val diff: Int = abs((bottom - top))
            // The margin is set in a posted runnable so that it runs after the current layout
            // pass. For example, a share icon layout bottom of 120 px, 40 dp at a density of 2 (80
            // px) and a card height of 600 px give a top margin of 800 px.
            findViewById<RelativeLayout>(ResourceIds2.qrCodeContainer).post {
                ViewUtil.setMargins(
                    findViewById<RelativeLayout>(ResourceIds2.qrCodeContainer),
                    -1,
                    bottom + WwUtil.dip2px(40.0f) + ViewUtil.getLayoutHeight(
                        findViewById<LinearLayout>(
                            ResourceIds2.qrCodeCard
                        ), 1
                    ),
                    -1,
                    -1
                )
            }
        }

    override fun initData(context: Context, attributeSet: AttributeSet) {
        super.initData(context, attributeSet)
        val intent = getIntent()
        if (intent != null) {
            // The keys match those written by newIntent in the companion object.
            this.meetingId = intent.getLongExtra(EXTRA_KEY_MEETING_ID, 0)
            this.provideType = intent.getIntExtra(Companion.getProviderTypeExtraKey(), 0)
        }
        // The progress bar stays visible until the always callback in requestShareUrl hides it,
        // whether the request succeeded or failed.
        ViewUtil.setVisible(findViewById<ProgressBar>(ResourceIds2.qrCodeProgress))
        // This screen always asks for the invite-colleague URL; the plain share URL is used only
        // when requestShareUrl is called with false.
        requestShareUrl(this.meetingId, true)
    }

    override fun initLayout(layoutInflater: LayoutInflater): View {
        // The content view is set before super.initLayout runs, and the base class's returned view
        // is passed back unchanged.
        setContentView(LayoutIds.meetingShareQrCode)
        return super.initLayout(layoutInflater)
    }

    override fun initView() {
        super.initView()
        adjustSystemStatusBar(null, WwUtil.getColor(ColorRes.primary), true)
        setIgnoreStatusBar(ResourceIds2.statusBarIgnoreView)
        findViewById<TopBarView>(ResourceIds2.topBar).setBackgroundColor(
            WwUtil.getColor(
                ColorRes.primary
            )
        )
        findViewById<TopBarView>(ResourceIds2.topBar).setButton(
            2,
            0,
            WwUtil.getString(StringRes.shareQrCodeTitle)
        )
        findViewById<TopBarView>(ResourceIds2.topBar).getButton(2).setTextColor(
            WwUtil.getColor(
                ColorRes.onPrimary
            )
        )
        // Button 1 is the back button; onTopBarViewButtonClicked finishes the activity when it is
        // pressed.
        if (WwUtil.isDarkMode()) {
            findViewById<TopBarView>(ResourceIds2.topBar).setButton(
                1,
                DocConstants.backIconAlt,
                0
            )
        } else {
            findViewById<TopBarView>(ResourceIds2.topBar).setButton(
                1,
                DocConstants.backIcon,
                0
            )
        }
        findViewById<TopBarView>(ResourceIds2.topBar).setOnButtonClickedListener(this)
        findViewById<ConfigurableTextView>(ResourceIds2.forwardButton).setOnClickListener(
            this
        )
        findViewById<ConfigurableTextView>(ResourceIds2.shareWxButton).setOnClickListener(
            this
        )
        findViewById<Button>(ResourceIds2.saveButton).setOnClickListener(this)
        findViewById<PhotoImageView>(ResourceIds2.headerImage).setCustomedRoundCornerMask(
            true,
            0.0f,
            WwUtil.dip2px(8.0f).toFloat(),
            0.0f,
            0.0f
        )
        // This listener recomputes the QR container's margin each time the share icon layout is
        // laid out again.
        findViewById<RoundedRelativeLayout>(ResourceIds2.shareIconLayout).addOnLayoutChangeListener(
            this.mShareIconLayoutListener
        )
        // The icon is made visible here, but refreshView, called just after, ends with
        // setShareIconVisible(false), which hides it again.
        ViewUtil.setVisible(findViewById<ImageView>(ResourceIds2.shareIcon))
        requestMeetingAppointInfo()
        refreshView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Logger3.info(this.TAG, "onActivityResult", requestCode, resultCode, intent)
        // Only request code 0 is handled, which is the value onForwardClicked passes when it opens
        // the forward selector.
        if (intent != null && requestCode == 0) {
            val selected = ForwardHelper.getInstance().getSelectedResultFromIntent(intent)
            val type = ForwardHelper.getInstance().getForwardOpTypeFromIntent(intent)
            var isSuccess = false
            val users = arrayListOf<User>()
            val richMessage = RichMessage(
                ClipboardEventManager.getInstance().parseRichMessage(
                    intent
                )
            )
            // Type 1 selections are collected and forwarded together below. Each type 3 selection
            // is sent the saved image and then the rich-message text, and either send succeeding
            // counts as success.
            for (selectResult in selected) {
                when (selectResult.getType()) {
                    1 -> {
                        users.add(selectResult.getUser())
                    }

                    3 -> {
                        var result =
                            ClipboardEventManager.getInstance().sendImageMessage(
                                this,
                                selectResult.getItemId(), this.savePath, richMessage
                            )
                        if (result) {
                            isSuccess = true
                        }
                        result = ClipboardEventManager.getInstance().sendTextualMessage(
                            null, selectResult.getItemId(),
                            richMessage.getText(), richMessage, null
                        )
                        if (result) {
                            isSuccess = true
                        }
                    }
                }
            }
            if (!WwUtil.isEmpty(users)) {
                // Any forward type other than -1 or 0 sends the image to each user separately, and
                // success from any one send counts. Otherwise a single call covers all users, and
                // its result replaces any success already recorded for type 3 items.
                val isMultiForward = (type != -1 && type != 0)
                if (isMultiForward) {
                    for (user in users) {
                        val result = ClipboardEventManager.getInstance().forwardImageMessageByLocalPath(
                            this,
                            arrayOf<User>(user), this.savePath, richMessage, null
                        )
                        if (result) {
                            isSuccess = true
                        }
                    }
                } else {
                    isSuccess =
                        ClipboardEventManager.getInstance().forwardImageMessageByLocalPath(
                            this,
                            users.toTypedArray<User>(), this.savePath, richMessage, null
                        )
                }
            }
            if (isSuccess) {
                // The success toast is delayed by 1000 ms rather than shown at once.
                DelayedRunner.postDelayed({ Toaster.showResource(StringRes.forwardSuccess) }, 1000L)
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == ResourceIds2.forwardButton) {
            onForwardClicked()
        } else if (view != null && view.id == ResourceIds2.shareWxButton) {
            onShareWxClicked()
        } else if (view != null && view.id == ResourceIds2.saveButton) {
            onSaveToAlbumClicked()
        }
    }

    fun requestShareUrl(meetingId: Long, withInvite: Boolean) {
        // Both URL variants are signed with the same ShareHelper.signFor(meetingId) value and
        // return the same response type, so one callback chain handles either.
        val future = if (withInvite) {
            PvMergeService.getInstance().getMeetingInviteColleagueShareUrl(
                meetingId,
                ShareHelper.signFor(meetingId)
            )
        } else {
            PvMergeService.getInstance().getMeetingShareUrl(
                meetingId,
                ShareHelper.signFor(meetingId)
            )
        }
        future.done(TypedDoneCallback<VoipConference.GetMeetingShareUrlRsp> { rsp ->
            if (rsp != null) {
                // The QR bitmap is generated on the client from the returned qrcodedata at size
                // 290. A null response or a null bitmap both end in the failure placeholder.
                val bitmap = QrCodeUtil.createQrCode(rsp.qrcodedata, 290.0f, null)
                findViewById<ImageView?>(ResourceIds2.qrCodeImage)?.setImageBitmap(bitmap)
                if (bitmap == null) {
                    showQrCodeLoadFailed()
                }
            } else {
                showQrCodeLoadFailed()
            }
        }).fail { error: CgiError? ->
            if (error != null) {
                // Failure is always shown, even when no error object is supplied; only the log
                // entry depends on one.
                Logger3.error(TAG, "shareMeetingToWx cgi fail:", error.errcode, error.errmsg)
            }
            showQrCodeLoadFailed()
        }.always { state, rsp, error ->
            ViewUtil.setGone(findViewById<ProgressBar>(ResourceIds2.qrCodeProgress))
        }
    }

    override fun refreshView() {
        super.refreshView()
        // The icon is first shown only if the QR container has content, but the hide that follows
        // runs last and decides its final state.
        ViewUtil.setShown(
            findViewById<ImageView>(ResourceIds2.shareIcon),
            ViewUtil.hasContent(findViewById<RelativeLayout>(ResourceIds2.qrCodeContainer))
        )
        setShareIconVisible(false)
    }

    fun onForwardClicked() {
        captureQrCodeThen(Runnable {
            // The file check runs after the capture, so a capture that wrote no file opens no
            // selector and gives no message.
            if (FileUtil.isFileExist(savePath)) {
                val key =
                    ClipboardEventManager.getInstance().initResourceKey(0, "")
                // The key carries the saved file path, which fillForwardIntent places in the
                // intent used by the selector.
                key.mMessageType = 1
                key.mPath = savePath
                val intent = ForwardHelper.getInstance().fillForwardIntent(Intent(), key)
                ForwardHelper.getInstance().openSelectForMsgForwardSurpportMulti(
                    this, 0, 1, 0L, 0L, "", "", "",
                    intent
                )
            }
        })
    }

    fun onSaveToAlbumClicked() {
        captureQrCodeThen(Runnable {
            if (FileUtil.isFileExist(savePath)) {
                // The temp capture is copied to a newly generated jpg name and that copy is passed
                // to the media scanner. The temp file itself stays at savePath for reuse.
                val localFileName = FileNames.generateFileName("jpg")
                FileUtil.copyFile(savePath, localFileName)
                FileNames.notifyMediaScan(localFileName, WwUtil.appContext)
                Toaster.show(
                    WwUtil.getString(StringRes.savedToAlbum),
                    1
                )
            } else {
                Toaster.show(
                    WwUtil.getString(StringRes.saveFailed),
                    1
                )
            }
        })
    }

    fun onShareWxClicked() {
        captureQrCodeThen(Runnable {
            shareQrCodeToWx()
        })
    }

    override fun onTopBarViewButtonClicked(topBarView: View?, buttonId: Int) {
        // Only button 1, the back button set in initView, is handled; clicks on the title button 2
        // do nothing.
        if (buttonId == 1) {
            finish()
        }
    }

    fun setShareIconVisible(isVisible: Boolean) {
        if (isVisible) {
            ViewUtil.setVisible(findViewById<ImageView>(ResourceIds2.shareIcon))
        } else {
            ViewUtil.hide(findViewById<ImageView>(ResourceIds2.shareIcon))
        }
    }

    // Renders the QR code card to a file once; later calls reuse the saved file.
    fun captureQrCodeThen(runnable: Runnable?) {
        // An existing file skips the capture and runs the action at once, so later actions reuse
        // the first capture even if the card has changed since.
        if (FileUtil.isFileExist(this.savePath)) {
            runnable?.run()
            return
        }
        showProgress("")
        // The share icon is shown only while the drawing cache is read, so that it appears in the
        // captured image, and is hidden again straight after.
        setShareIconVisible(true)
        findViewById<LinearLayout?>(ResourceIds2.qrCodeCard)?.setDrawingCacheEnabled(
            true
        )
        val bitmap = findViewById<LinearLayout?>(ResourceIds2.qrCodeCard)?.getDrawingCache()
        setShareIconVisible(false)
        // Writing the JPEG runs off the main thread; savePath is assigned there before control
        // returns to the main thread.
        DelayedRunner.runInBackground {
            dismissProgress()
            savePath = saveQrCodeBitmap(bitmap, FileNames.generateTempImagePath())
            DelayedRunner.postToMain {
                // The drawing cache is only disabled once the background write has finished, so
                // the captured bitmap stays held by the view while it is compressed.
                findViewById<LinearLayout?>(ResourceIds2.qrCodeCard)?.setDrawingCacheEnabled(
                    false
                )
                runnable?.run()
            }
        }
    }

    /**
     * Returns the path it was given whether or not the write worked. Callers therefore check
     * FileUtil.isFileExist instead of trusting the return value.
     */
    fun saveQrCodeBitmap(bitmap: Bitmap?, path: String): String {
        var stream: FileOutputStream? = null
        try {
            val file = File(path)
            // Errors creating the directories or the file are logged only, and the method then
            // still tries to open the stream.
            if (!file.exists()) {
                file.getParentFile().mkdirs()
                file.createNewFile()
            }
        } catch (e: Throwable) {
            Logger3.info(this.TAG, "saveMyQRCode", e.message)
        }
        try {
            stream = FileOutputStream(path)
            // JPEG at quality 95. With a null bitmap nothing is compressed, but the stream has
            // already opened the file at the path.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 95, stream)
            MediaScanner.getInstance().scanFile(path)
        } catch (e: Throwable) {
            Logger3.info(this.TAG, "saveMyQRCode", e.message)
        } finally {
            try {
                // An IOException on close is ignored, so the path is returned anyway.
                stream?.close()
            } catch (e: IOException) {
            }
        }
        return StringUtil.toString(path)
    }

    fun shareQrCodeToWx() {
        if (FileUtil.isFileExist(this.savePath)) {
            // 10485760 bytes is 10 × 1024 × 1024, which matches the 10 passed into the too-large
            // message. Files over that size get a dialog, and its confirm handler does nothing.
            if (FileUtil.getFileSize(this.savePath) > 10485760L) {
                DialogUtil.showDialog(
                    this,
                    WwUtil.formatString(StringRes.fileTooLargeFormat, 10L),
                    null,
                    WwUtil.getString(StringRes.dialogConfirm),
                    null
                ) { di, which ->

                }
            } else {
                // The image is shared from a copy placed in the temp file cache, not from savePath
                // itself.
                WXSDKEngine.getInstance().shareImage(
                    this, ClipboardEventManager.getInstance()
                        .copyFileToTempFileCache(this.savePath), "", "", false
                ) { i, str ->
                    if (i != 0 && i == -100) {
                        val customPromot: Spanned =
                            Html.fromHtml(WwUtil.getString(StringRes.wxSharePrompt))
                        WXSDKEngine.getInstance().showTipDialog(this, customPromot)
                    }
                }
            }
        }
    }

    fun showCreatorName(meetingData: VoipConference.MeetingAppoint) {
        // Runs asynchronously; the creator text view is filled only on error code 0 with a
        // non-null user, and otherwise the failure is logged and the view is left unchanged.
        UserService.getInstance().getUserByIdWithScene(
            meetingData.creator, 6, 0L, object : IGetUserCallback {
                override fun onResult(errorCode: Int, user: User?) {
                    if (errorCode != 0 || user == null) {
                        Logger3.error(TAG, "getUserByIdWithScene error", errorCode)
                    } else {
                        var corpName = user.getCorpName()
                        val name = user.getDisplayName()
                        // When the user has no corp name, it is looked up from CorpSession by the
                        // user's corp id.
                        if (TextUtils.isEmpty(corpName)) {
                            corpName = CorpSession.getInstance().getCorpName(user.getCorpId())
                        }
                        var displayText = name
                        // The corp is added only when personal work type is 0 and a corp name was
                        // found. For name N and corp C this gives creatorWithCorpFormat filled
                        // with C and N; otherwise the text is just N.
                        if (user.getPersonalWorkType() == 0 && corpName.length > 0) {
                            displayText = WwUtil.formatString(
                                StringRes.creatorWithCorpFormat, corpName, name
                            )
                        }
                        findViewById<ConfigurableTextView>(ResourceIds2.creatorNameText).setText(displayText)
                    }
                }
            })
    }

    fun showMeetingTime(meetingData: VoipConference.MeetingAppoint) {
        // Times arrive in seconds and are turned into milliseconds; for example 1,700,000,000
        // becomes 1,700,000,000,000. Meeting type 2 shows a begin–end range, and every other type
        // shows only the start.
        if (meetingData.meetingType == 2) {
            findViewById<TextView?>(ResourceIds2.meetingTimeText)?.setText(
                TimeFormatter.instance
                    .formatRange(meetingData.beginTime * 1000L, meetingData.endTime * 1000L)
            )
        } else {
            findViewById<TextView?>(ResourceIds2.meetingTimeText)?.setText(
                TimeFormatter.instance
                    .formatStart(meetingData.beginTime * 1000L)
            )
        }
    }

    fun requestMeetingAppointInfo() {
        PvMergeService.getInstance().getMeetingAppointInfo(
            this.meetingId,
            this.provideType
        ) { errorCode, errorMsg, data ->
            Logger3.info(this.TAG, "updateQrCodeHeaderView", errorCode, errorMsg)
            if (errorCode == 0) {
                val rsp =
                    VoipConference.StartMeetingAppointRsp.parseFrom(data)
                if (rsp?.appoint != null) {
                    // The plain theme is shown first; HighlightHelper's callback may later replace
                    // it with processed text, and a null result keeps the plain one.
                    findViewById<ConfigurableTextView>(ResourceIds2.meetingThemeText)
                        .setText(StringUtils2.toDisplayText(rsp.appoint.theme))
                    HighlightHelper.processText(
                        SpannableStringBuilder.valueOf(
                            StringUtils2.toDisplayText(
                                rsp.appoint.theme
                            )
                        ),
                        findViewById<ConfigurableTextView>(ResourceIds2.meetingThemeText), null,
                        { text ->
                            if (text != null) {
                                findViewById<ConfigurableTextView>(ResourceIds2.meetingThemeText)
                                    .setText(text)
                            }
                        })
                    showCreatorName(rsp.appoint)
                    showMeetingTime(rsp.appoint)
                } else {
                    // A successful response with no appoint hides the whole header instead of
                    // leaving empty fields.
                    ViewUtil.setGone(findViewById<RelativeLayout>(ResourceIds2.meetingHeaderLayout))
                }
            } else if (errorMsg != null) {
                // A non-zero error code with a null message fails silently and leaves the header
                // as laid out.
                Toaster.showText(
                    errorMsg, 1
                )
            }
        }
    }


    override fun onTPFEvent(event: MeetingEvent) {
        EventDispatcher.dispatch(this, event)
    }

    fun showQrCodeLoadFailed() {
        // The placeholder replaces any earlier QR image, and the error text view is made visible
        // and filled.
        findViewById<ImageView?>(ResourceIds2.qrCodeImage)?.setImageResource(DocConstants.placeholder)
        ViewUtil.setVisible(findViewById<ConfigurableTextView>(ResourceIds2.qrCodeErrorText))
        val errorText: TextView? = findViewById<ConfigurableTextView?>(ResourceIds2.qrCodeErrorText)
        errorText?.setText(
            WwUtil.getString(StringRes.qrCodeLoadFailed)
        )
    }

    companion object {
        @JvmField
        val EXTRA_KEY_MEETING_ID: String = "extra_key_meeting_id"

        private val EXTRA_KEY_PROVIDER_TYPE: String = "extra_key_provider_type"

        @JvmStatic
        fun newIntent(context: Context?, meetingId: Long, providerType: Int): Intent {
            val localIntent = Intent(
                context,
                MeetingShareQrCodeActivity::class.java
            )
            localIntent.putExtra(EXTRA_KEY_MEETING_ID, meetingId)
            localIntent.putExtra(getProviderTypeExtraKey(), providerType)
            return localIntent
        }

        /**
         * The provider key is private, so both newIntent and initData reach it through this
         * getter.
         */
        fun getProviderTypeExtraKey(): String {
            return EXTRA_KEY_PROVIDER_TYPE
        }
    }
}

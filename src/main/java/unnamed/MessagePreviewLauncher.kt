/*
 * Opens a preview screen for one item of a list and reports back when the screen's result
 * indicates that the item was removed. openItem stores the context and delete callback in this
 * singleton's fields, then chooses a preview path by the item's runtime type. Most paths store the
 * item in currentItem, register activityCallback on the SuperActivity and start a screen with a
 * request code. When a result arrives, activityCallback decides by request code whether to pass
 * currentItem to the delete callback, then unregisters and clears currentItem, so only one preview
 * is tracked at a time.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.google.protobuf.nano.MessageNano
import com.tencent.wecomponent.MK
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.model.ImageEncryptPack
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.asString
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.msg.api.FileDownloadPreviewActivity_EditResult

object MessagePreviewLauncher {

    private const val EDIT_REQUEST_CODE = 10000

    private const val HOME_SCHOOL_REQUEST_CODE = 10001

    private const val IMAGE_PAGER_REQUEST_CODE = 10002

    private const val VIDEO_REQUEST_CODE = 10003

    /**
     * The item whose preview is open; activityCallback reads it and resets it to null after each
     * result.
     */
    private var currentItem: PreviewItem? = null

    private var itemDeleteCallback: ((PreviewItem?) -> Unit)? = null
    private var currentContext: Context? = null


    /**
     * Entries with an empty imageUrl are skipped, so indexes in the result need not match indexes
     * in dataList.
     */
    fun getImageUrls(dataList: ArrayList<PreviewItem>?): Array<String> {
        val list = ArrayList<String>()
        if (dataList == null) {
            return list.toTypedArray()
        }
        for (item in dataList) {
            if (StringUtils.isEmpty(item.imageUrl)) continue
            list.add(item.imageUrl)
        }
        val array = list.toTypedArray()
        return array
    }

    /**
     * Counts items with a non-empty id among the first position items, stopping at the list size;
     * for ids "a", "", "b", "c" and position 3 the count is 2.
     */
    fun countNonEmptyBefore(dataList: ArrayList<PreviewItem>?, position: Int): Int {
        var count = 0
        dataList ?: return count
        val size = dataList.size
        var i = 0
        while (i < size && i < position) {
            if (!StringUtils.isEmpty(dataList[i].id)) {
                count++
            }
            i++
        }
        return count
    }

    fun getDescriptionArray(dataList: ArrayList<PreviewItem>?): Array<String> {
        return getDescriptionList(dataList).toTypedArray()
    }

    fun getDescriptionList(dataList: ArrayList<PreviewItem>?): List<String> {
        val list = ArrayList<String>()
        if (dataList == null) {
            return list
        }
        for (item in dataList) {
            if (StringUtils.isEmpty(item.description)) continue
            list.add(item.description)
        }
        return list
    }

    /**
     * Returns the first index whose entry equals itemData.id, or 0 when none matches, so an
     * unknown item opens at the start.
     */
    fun indexOfItem(dataList: Array<String>, itemData: PreviewItem): Int {
        for (i in dataList.indices) {
            if (dataList[i] == itemData.id) {
                return i
            }
        }
        return 0
    }

    private val activityCallback = object : ActivityResultCallback {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Any result code other than -1 (RESULT_OK) just unregisters and clears currentItem,
            // without calling the delete callback.
            if (resultCode != -1) {
                val activity = currentContext
                if (activity is SuperActivity) {
                    activity.removeActivityCallbacks(this)
                }
                currentItem = null
                return true
            }
            try {
                when {
                    requestCode == EDIT_REQUEST_CODE -> {
                        try {
                            // A missing or unreadable edit result is treated as not deleted; any
                            // exception from reading it is swallowed.
                            val result = data?.getParcelableExtra<FileDownloadPreviewActivity_EditResult>("result_key_edit_result")
                            if (result != null && result.deleted) {
                                itemDeleteCallback?.invoke(currentItem)
                            }
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    requestCode == HOME_SCHOOL_REQUEST_CODE -> {
                        // For this request code an OK result alone counts as a deletion.
                        itemDeleteCallback?.invoke(currentItem)
                        return true
                    }
                    requestCode == IMAGE_PAGER_REQUEST_CODE -> {
                        // The pager's payload coming back empty is taken to mean the image was
                        // removed; this branch still returns false.
                        if (WwUtil.isEmptyArray(IntentHelper.getPayload(data))) {
                            itemDeleteCallback?.invoke(currentItem)
                        }
                        return false
                    }
                    else -> {
                        return false
                    }
                }
            } finally {
                // Runs on every path after an OK result, so the callback stays registered for at
                // most one result and currentItem never outlives it.
                val activity = currentContext
                if (activity is SuperActivity) {
                    activity.removeActivityCallbacks(this)
                }
                currentItem = null
            }
        }
    }

    fun openItem(
        context: Context,
        itemData: PreviewItem?,
        dataList: ArrayList<PreviewItem>?,
        editable: Boolean = false,
        isSilentPlay: Boolean = false,
        onItemDeleteCallback: ((PreviewItem?) -> Unit)? = null,
    ) {
        // Context and callback are stored before the checks below, so they are replaced even when
        // nothing opens.
        currentContext = context
        itemDeleteCallback = onItemDeleteCallback
        // A null item or a context that is not a SuperActivity opens nothing, and item types not
        // listed below are ignored too.
        if (itemData != null && context is SuperActivity) {
            when (itemData) {
                is ImageItem -> {
                    val descriptionArray = getDescriptionArray(dataList)
                    val urlArray = getImageUrls(dataList)
                    // Images with a fileId open through the file-id viewer; otherwise a pager is
                    // used when the list yields more than one description and no image URLs, and
                    // in any other case the single preview URL is shown.
                    if (!WwUtil.isNullOrEmpty(itemData.fileId)) {
                        openImageFile(itemData)
                    } else if (!WwUtil.isEmptyCollection(dataList) && !WwUtil.isEmptyArray(descriptionArray) &&
                        descriptionArray.size > 1 && WwUtil.isEmptyArray(urlArray)
                    ) {
                        if (dataList != null) {
                            // The start page is the number of items with an id before the index
                            // that matches this item's id among the descriptions.
                            val position = countNonEmptyBefore(dataList, indexOfItem(descriptionArray, itemData))
                            previewImages(context, itemData, descriptionArray, position)
                        }
                    } else {
                        previewSingleImage(context, itemData, editable)
                    }
                }
                is VideoItem -> {
                    previewVideo(context, itemData, editable, isSilentPlay)
                }
                is CollectionItem -> {
                    previewCollectionItem(context, itemData, editable)
                }
                is FileItem -> {
                    previewFileMessage(context, itemData, editable)
                }
                is HomeSchoolItem -> {
                    openHomeSchoolWeb(context, itemData)
                }
                is DocItem -> {
                    openDocument(context, itemData)
                }
            }
        }
    }

    fun openHomeSchoolWeb(activity: SuperActivity, item: HomeSchoolItem) {
        currentItem = item
        val intent = VpnSdkManager.getInstance().createHomeSchoolSendMsgJsWebActivity(
            activity,
            item.url,
            item.title
        )
        // Registering before the launch makes sure the callback is in place when the result comes
        // back.
        activity.addActivityCallbacks(activityCallback)
        WwUtil.startActivityForResult(activity, HOME_SCHOOL_REQUEST_CODE, intent)
    }

    fun openDocument(activity: SuperActivity, item: DocItem) {
        currentItem = item
        activity.addActivityCallbacks(activityCallback)
        DocumentOpener.getInstance().openDoc(item.docId, 0L, activity)
    }

    /**
     * Starts the viewer with a plain start call, so no result is watched for and currentItem is
     * left unchanged.
     */
    fun openImageFile(itemData: ImageItem) {
        val fileIds = arrayOf(asString(itemData.fileId))
        val url = ClipboardEventManager.getInstance().obtainIntentByImageFileIds(fileIds, 0, false)
        WwUtil.startActivity(url)
    }

    fun previewSingleImage(
        activity: SuperActivity,
        itemData: ImageItem,
        editable: Boolean
    ) {
        val urls = arrayOf(itemData.imagePreviewUrl)
        // No encrypt packs are passed, the pager starts at index 0, and saving and slide-to-close
        // are enabled.
        val titles = arrayOf<ImageEncryptPack>()
        currentItem = itemData
        activity.addActivityCallbacks(activityCallback)
        val canSave = true
        val closeWithSlide = true
        ClipboardEventManager.getInstance().startCommonImagePagerActivity(activity, IMAGE_PAGER_REQUEST_CODE, urls, titles, 0, editable, canSave, closeWithSlide)
    }

    fun previewImages(
        activity: SuperActivity,
        itemData: ImageItem,
        descriptionArray: Array<String>,
        initialIndex: Int
    ) {
        // An empty description array returns before currentItem is set or the callback registered.
        if (descriptionArray.isEmpty()) {
            return
        }
        currentItem = itemData
        activity.addActivityCallbacks(activityCallback)
        // Opens the pager over the description strings at initialIndex, not editable, with saving
        // on and slide-to-close off.
        ClipboardEventManager.getInstance().startCommonImagePagerActivity(activity, IMAGE_PAGER_REQUEST_CODE, descriptionArray, arrayOf(), initialIndex, false, true, false)
    }

    fun previewCollectionItem(
        activity: SuperActivity,
        itemData: CollectionItem,
        editable: Boolean
    ) {
        // The result comes back under EDIT_REQUEST_CODE, so only an edit result flagged as deleted
        // triggers the delete callback.
        currentItem = itemData
        activity.addActivityCallbacks(activityCallback)
        val scale = 13
        val isCollectedByMe = true
        val enableForward = true
        val fileId = ""
        DownloadHeaderProvider.getInstance().startActivityForResult_FileDownloadPreviewActivity(activity, EDIT_REQUEST_CODE, scale, itemData.msgItem, enableForward, isCollectedByMe, editable, fileId, MK.service(IAccount::class.java).getVid())
    }


    fun previewVideo(
        activity: SuperActivity,
        itemData: VideoItem,
        editable: Boolean,
        isSilentPlay: Boolean
    ) {
        // Null strings from the item become empty strings before they are placed into the proto
        // message.
        val videoMsg = WwRichmessage.VideoMessage().apply {
            aesKey = NullSafe.orEmpty(itemData.aesKey)
            size = FileUtil.getFileSize(itemData.url)
            url = NullSafe.orEmpty(itemData.url)
            videoId = NullSafe.orEmpty(itemData.videoId)
            videoDuration = itemData.videoDuration
            previewImgUrl = NullSafe.orEmpty(itemData.previewImgUrl)
            size = itemData.size
        }
        val contentType = 22
        WwMessage.Message().apply {
            content = MessageNano.toByteArray(videoMsg)
            this.contentType = contentType
        }
        currentItem = itemData
        activity.addActivityCallbacks(activityCallback)
        val msgType = 1
        val videoType = 22
        // The video preview reports back under HOME_SCHOOL_REQUEST_CODE, so any OK result from it
        // goes through the branch that always calls the delete callback.
        ClipboardEventManager.getInstance().previewVideoForCollection(
            activity,
            videoMsg,
            msgType,
            videoType,
            isSilentPlay,
            itemData.title,
            itemData.videoId,
            itemData.url,
            itemData.previewImgUrl,
            StringUtils2.decodeKey(itemData.aesKey),
            editable,
            HOME_SCHOOL_REQUEST_CODE
        )
    }

    fun previewFileMessage(
        activity: SuperActivity,
        itemData: FileItem,
        editable: Boolean
    ) {
        // Builds a file proto from the item, serialises it into a generic message with content
        // type 20, then wraps it in a NewMessage so buildTemp can turn it into the message item
        // the preview screen expects.
        val fileMsg = WwRichmessage.FileMessage().apply {
            fileName = NullSafe.orEmpty(itemData.fileName)
            size = FileUtil.getFileSize(itemData.filePath)
            fileId = NullSafe.orEmpty(itemData.fileId)
            md5 = NullSafe.orEmpty(itemData.md5)
        }
        val fileMsgType = 20
        val wwMessage = WwMessage.Message().apply {
            content = MessageNano.toByteArray(fileMsg)
            contentType = fileMsgType
        }
        val info = Message.NewMessage()
        info.setInfo(wwMessage)
        val msgItem = ClipboardEventManager.getInstance().buildTemp(info.getInfo())
        currentItem = itemData
        activity.addActivityCallbacks(activityCallback)
        val enableForward = true
        val isCollectedByMe = true
        val fileId = ""
        // Uses EDIT_REQUEST_CODE like the collection preview, so deletion is read from the
        // returned edit result.
        DownloadHeaderProvider.getInstance().startActivityForResult_FileDownloadPreviewActivity(activity, EDIT_REQUEST_CODE, 13, msgItem, enableForward, isCollectedByMe, editable, fileId, MK.service(IAccount::class.java).getVid())
    }
}

/*
 * Gathers static helpers for message list items: narrowing long-press menus by conversation type,
 * sizing and loading message thumbnails, and showing or hiding the small type icon beside a
 * message. filterOperations looks up the conversation through ConversationEngine and passes lists
 * of allowed option titles to filterByTypes, which returns the very Options object it receives.
 * bindMessageIcons picks one of three paths by message kind: the media path goes through
 * prepareView and bindPhotoImage, and the other two end in setContentIcon. The only stored values
 * are read once, when the companion is first loaded.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.protobuf.nano.MessageNano
import com.tencent.luggage.util.isNotNull
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.getString
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.RichTextMessageItem
import com.tencent.wework.msg.model.VideoMessageItem
import com.tencent.wework.msg.model.WechatImageMessageItem
import com.tencent.wework.msg.views.MessageListBaseItemView
import com.tencent.wework.msg.views.MessageListCommonTranslateItemView
import com.tencent.wework.msg.views.MessageListImageBaseItemView

 class MessageListItemViewUtils {
	companion object {
		/**
		 * Built once from FileUtil.rootDirPath when the companion loads; JvmField exposes it to
		 * Java as a plain static field.
		 */
		@kotlin.jvm.JvmField
		  val videoForwardTempPreviewPath: String =
				FileUtil.rootDirPath + "VideoForwardTempPreviewImage/"
		@kotlin.jvm.JvmStatic
		fun getDefaultTitle(): String {
			return getString(StringIds.defaultTitle)
		}

		@kotlin.jvm.JvmStatic
		fun getDrayStyleOption(isDrayStyle: Boolean = false): Pair<Int, String> {
	        return Pair(if (isDrayStyle) DrawableIds.drayStyleIcon else DrawableIds.defaultStyleIcon, getString(StringIds.drayStyleOptionTitle))
		}

		/**
		 * 调整第二个view的topMargin
		 */
		fun adjustTopMargin(externalBar: View?, topMultiMessageBanner: View?) {
			// Acts only when both views are visible; otherwise the banner's margin is left as it
			// was.
			if (externalBar == null || externalBar.visibility != View.VISIBLE) {
				return
			}
			if (topMultiMessageBanner == null || topMultiMessageBanner.visibility != View.VISIBLE) {
				return
			}
			val layoutParams = topMultiMessageBanner.layoutParams
			// Layout params that carry no margins are assigned back unchanged, so the banner keeps
			// its position.
			val mayLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
			if (mayLayoutParams != null) {
				// The height is whatever the bar measured last: a 48px bar gives a 48px top
				// margin, and a bar that has not been laid out yet gives 0.
				mayLayoutParams!!.topMargin = externalBar.height
			}
			// Assigning layoutParams back makes the view request a new layout, so the changed
			// margin takes effect.
			topMultiMessageBanner.layoutParams = layoutParams
		}

		/**
		 * 按群类型过滤长按菜单选项
		 */
		@kotlin.jvm.JvmStatic
		fun filterOperations(allData: DialogUtil.Options?, conversationID: ConversationID?, messageItem: MessageItem<MessageNano?>?): DialogUtil.Options? {
			// tempData keeps the caller's options for the enterprise check and for the final
			// fallback.
			var tempData = allData
			// 特殊群，新的反馈群类型
			var dailyShareData: DialogUtil.Options? = null
			allData?.let {
				/* 判断为新的反馈群 */
				val conversationItem = ConversationEngine.getInstance().getConversationItem(conversationID)
				// In a new feedback room dailyShareData aliases allData and turns on the whitelist
				// below; any other room, or a missing conversation item, leaves it null.
				dailyShareData = if (conversationItem?.isNewFeedbackRoom() == true) allData else null
				dailyShareData?.let {
					// Menu items are matched by their visible titles, so these strings must equal
					// the texts the menu was built with.
					val allowedOptionTypes = arrayOf(
							getString(StringIds.menuMultiSelect),
							getString(StringIds.menuRecall),
							getDrayStyleOption().second,
							getString(StringIds.menuReply),
							getString(StringIds.feedbackRoomMenuOption),
							getDefaultTitle(),
							MessageListBaseItemView.getMultiSelectString()
					)
					val resblock = filterByTypes(allData, allowedOptionTypes)
					resblock?.let {
						Logger.i("MessageListItemViewUtils", "filterMoreOperationDataInNewFeedbackRoom item count", WwUtil.getSize(it.getItems()))
					}
					// filterByTypes gives back allData itself, which is non-null here, so feedback
					// rooms always return at this point and never reach the enterprise check.
					if (resblock != null) {
						return resblock
					}
				}
			}

			/* 判断是否是企业群 */
			val isEnterpriseChat = ConversationEngine.getInstance().getConversationItem(conversationID)?.isEnterpriseChat() == true

			val enterpriseData = if (isEnterpriseChat)
				// Enterprise text messages keep a short list of titles, and any other enterprise
				// message keeps only reply.
				if (messageItem?.isTextMessage() == true)
					filterByTypes(
							tempData,
							arrayOf(
									getString(StringIds.menuMultiSelect),
									getString(StringIds.menuReply),
									getString(StringIds.menuSave),
									getString(StringIds.enterpriseTextMenuOption),
									getDefaultTitle(),
									MessageListCommonTranslateItemView.getPopMenuHideString()
							)
					)
				else
					filterByTypes(
							tempData,
							arrayOf(
									getString(StringIds.menuReply),
							)
					)
			else null

			/* 如果菜单被重新生成了，说明是企业群内的消息 */
			return enterpriseData ?: tempData
		}

		/** 按给定类型过滤菜单项 */
		@kotlin.jvm.JvmStatic
		fun filterByTypes(allData: DialogUtil.Options?, acceptedTypes: Array<String>?): DialogUtil.Options? {
			// A null allData filters nothing and returns null; a null acceptedTypes passes a null
			// collection to filterItems.
			allData?.let {
				// Each accepted title is wrapped in an Item so that filterItems receives the same
				// type as the menu's own entries.
				val items: Collection<DialogUtil.Options.Item>? =
						acceptedTypes?.map { type -> DialogUtil.Options.Item(type) }
				it.filterItems(items)
			}
			// The same object is returned, not a new one, so callers see whatever filterItems did
			// to it.
			return allData
		}

		fun bindPhotoImage(photoImageView : PhotoImageView, imageMessageItem: MessageItem<*>?, defaultResId : Int) {
			// A null message leaves the view untouched.
			imageMessageItem ?: return
			// 缩放一下大小
			val imageWidth = imageMessageItem.picWidth
			val imageHeight = imageMessageItem.picHeight
			// The view is sized from the picture's width and height, bounded by the thumbnail
			// dimensions, before any image is set, so the placeholder already has its final size.
			val point = ImageUtil.getThumbnailSize(imageWidth, imageHeight,
					WwUtil.getDimensionPixelSize(DimenIds.thumbnailBaseSize),
					WwUtil.getDimensionPixelSize(DimenIds.thumbnailBoundSize),
					WwUtil.getDimensionPixelSize(DimenIds.thumbnailBoundSize),
					WwUtil.getDimensionPixelSize(DimenIds.thumbnailBoundSize))
			ViewUtil.setViewSize(photoImageView, point.x, point.y)
			// The source is picked by content type first (file-id pictures, then P2P images) and
			// only after that by the item's class.
			if (MessageItem.isFileIdModePic(imageMessageItem.contentType)) {
				// FTN pictures load the thumbnail file id and other file-id pictures the full file
				// id; both pass the same encryption fields and md5.
				if (MessageItem.isFtnPic(imageMessageItem.contentType)) {
					photoImageView.setImageByFileId(
							defaultResId,
							imageMessageItem.getmThumbnailFileId(), (imageMessageItem.fileEncryptSize).toLong(), imageMessageItem.getmAesKey(), 0,
							imageMessageItem.fileEncryptKey,
							imageMessageItem.fileRandomKey,
							imageMessageItem.fileSessionId,
							imageMessageItem.md5
					)
				} else {
					photoImageView.setImageByFileId(
							defaultResId,
							imageMessageItem.fileId, (imageMessageItem.fileEncryptSize).toLong(), imageMessageItem.getmAesKey(), 1,
							imageMessageItem.fileEncryptKey,
							imageMessageItem.fileRandomKey,
							imageMessageItem.fileSessionId,
							imageMessageItem.md5
					)
				}
			} else if (MessageItem.isP2PImage(imageMessageItem.contentType)) {
				// P2P images get an empty url, so only the default resource and the md5 reach the
				// view.
				photoImageView.setImage("", defaultResId, imageMessageItem.md5)
			} else {
				when (imageMessageItem) {
					is WechatImageMessageItem -> {
						// Wechat images load from their CDN url with the auth key and AES key,
						// using PhotoImageView's default image instead of defaultResId.
						val wechatImageData = WwUtil.cast(imageMessageItem) as WechatImageMessageItem
						photoImageView.setImage(
								wechatImageData.wechatCdnLdPicUrl,
								PhotoImageView.DEFAULT_IMAGE_RES,
								true,
								true,
								wechatImageData.md5,
								wechatImageData.wechatAuthKey,
								wechatImageData.wechatCdnLdPicAeskey
						)
					}
					is VideoMessageItem -> {
						MessageListImageBaseItemView.setVideoContent(photoImageView, imageMessageItem)
					}
					else -> {
						// Emoji items are drawn from the emoji bitmap; anything else falls back to
						// fileUrl with defaultResId.
						if (imageMessageItem.emojiInfo != null) {
							val bitmap = EmojiManager.getInstance().getEmojiBitmap(WwUtil.appContext, 0, imageMessageItem.emojiInfo, false, true)
							photoImageView.setImageBitmap(bitmap)
						} else {
							photoImageView.setImage(
									imageMessageItem.fileUrl,
									defaultResId,
									imageMessageItem.md5
							)
						}
					}
				}
			}
		}

		private val primaryIconSize = WwUtil.getDimensionPixelSize(DimenIds.primaryIconSize)
		private val secondaryIconSize = WwUtil.getDimensionPixelSize(DimenIds.secondaryIconSize)

		/**
		 * A positive resId shows the icon with the given tint, and zero or a negative value hides
		 * it with GONE.
		 */
		fun setContentIcon(
				contentIcon: PhotoImageView?,
				resId : Int,
				tintColor : Int?
		) {
			contentIcon?.let{
				if (resId > 0) {
					ViewUtil.showView(it)
					// A null tint clears any tint left from an earlier bind, so a reused view does
					// not keep it.
					if (tintColor == null) {
						it.imageTintList = null
					} else {
						it.imageTintList = ColorStateList.valueOf(tintColor)
					}
					it.setImageResource(resId)
				} else {
					it.visibility = View.GONE
				}
			}
		}

		/**
		 * In the first two paths contentIcon is always set or hidden; in the third, both views are
		 * touched only when fileIconView is non-null.
		 */
		fun bindMessageIcons(messageItem: MessageItem<*>?,
					 context: Context,
					 fileIconView: PhotoImageView?,
					 contentIcon: PhotoImageView?,
					 overLap: ImageView?) {
			messageItem?.let {

				// File messages set only contentIcon and return early, leaving fileIconView as it
				// was.
				if (messageItem.isFileMessage) {
					var resid = 0
					var tintColor : Int? = null
					// Top messages take their icon from MessageIconUtil with a fixed tint colour;
					// other files use their file-type icon untinted.
					if (TopMessageHelper.instance.isTopMessage(messageItem)) {
						val pair = MessageIconUtil.getTopMessageImageResource(messageItem)
						resid = pair.first
						tintColor = WwUtil.getColor(ColorIds.topMessageIconTint)
					} else {
						resid = messageItem.fileTypeImageId
					}
					setContentIcon(contentIcon, resid, tintColor)
					return
				}
				// Images, dynamic expressions and videos show the thumbnail in fileIconView and
				// hide contentIcon by passing resId 0.
				if (messageItem.isImageMessage() || messageItem.isDynamicExpression() || messageItem.isVideoMessage) {
					fileIconView?.let {
						prepareView(it)
						bindPhotoImage(it, messageItem, PhotoImageView.DEFAULT_THUMBNAIL_RES)
						// The view is made visible only after bindPhotoImage has sized it and set
						// its image.
						it.visibility = View.VISIBLE
						PhotoImageViewHelper.instance.refresh(it)
					}
					setContentIcon(contentIcon, 0, null)
				} else {
					// Other messages shrink fileIconView to the file-icon size and hide it, and
					// contentIcon is updated only in this non-null case.
					if (fileIconView.isNotNull()) {
						val iconSize = DimenIds.fileIconSize
						ViewUtil.setViewSize(fileIconView, WwUtil.getDimensionPixelSize(iconSize), WwUtil.getDimensionPixelSize(iconSize))
						fileIconView.visibility = View.GONE
						val ret = MessageIconUtil.getTopMessageImageResource(messageItem)
						val resid = ret.first
						// The pair's second value picks the tint from the context's theme
						// attribute; false leaves the icon untinted.
						val useOppositeTheme = ret.second
						val tintColor = if (useOppositeTheme) WwUtil.getAttrColor(context, AttrIds.iconTintColor) else null
						setContentIcon(contentIcon, resid, tintColor)
					}
				}
			}

		}

		@kotlin.jvm.JvmStatic
		fun prepareView(view: View) {
			onBindMessageItem(view, RichTextMessageItem())
		}

		fun onBindMessageItem(view: View, messageItem: MessageItem<*>?) {
		}
	}
}

/*
 * Exposes the name-card feature through INameCard by forwarding each call to one of three places:
 * NameCardMessageUtil for classifying link messages and processing card images, the
 * NameCardManager singleton for fetching cards, unread counts, link jumps and uploads, and the
 * controller activities' static getStartIntent factories for building launch intents. The class
 * has no fields, so its methods share no state and need no particular call order.
 */
package com.tencent.wework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwBusinesscard;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.namecard.api.INameCard;
import com.tencent.wework.namecard.controller.NameCardDeleteTipActivity;
import com.tencent.wework.namecard.controller.NameCardDetailActivity;
import com.tencent.wework.namecard.controller.NameCardEditActivity;
import com.tencent.wework.namecard.controller.NameCardListActivity;
import com.tencent.wework.namecard.controller.NameCardUpLoadActivity;
import com.tencent.weworklocal.foundation.callback.IGetBusinessCardCallback;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import unnamed.NameCardManager;
import unnamed.NameCardMessageUtil;
import unnamed.UploadCallback;
import unnamed.NameCardInfo;
import unnamed.NameCardCallback;

public class NameCardApiImpl implements INameCard {
	@Override
	public boolean isNameCardStackLinkMessage(
			LinkMessageProto.LinkMessage message) {
		return NameCardMessageUtil.isNameCardStackLink(message);
	}

	@Override
	public boolean isNameCardLinkMessage(LinkMessageProto.LinkMessage linkMsg) {
		return NameCardMessageUtil.isNameCardLink(linkMsg);
	}

	/**
	 * Overload for a message list item rather than a raw LinkMessage; a separate
	 * NameCardMessageUtil method does this check.
	 */
	@Override
	public boolean isNameCardLinkMessage(IMsgItem item) {
		return NameCardMessageUtil.isNameCardLinkItem(item);
	}

	@Override
	public void getNameCardById(WwBusinesscard.BusinessCardId nameCardId,NameCardCallback callback){
		NameCardManager.getInstance().fetchNameCardById(nameCardId,callback);
	}
	@Override
	public Bitmap handleCardImage(BitmapDrawable bitmapDrawable, int position) {
		return NameCardMessageUtil.processCardImage(bitmapDrawable, position);
	}

	@Override
	public int getWallNameCardUnreadCount() {
		return NameCardManager.getInstance().getUnreadCount();
	}

	@Override
	public Intent getNameCardListIntent() {
		// Uses the application context held by WwUtil and default list Params, so callers get a
		// list intent without passing a context of their own.
		return NameCardListActivity.getStartIntent(WwUtil.sAppContext,
				new NameCardListActivity.Params());
	}

	@Override
	public Class<?> getNameCardDeleteTipActivityClass() {
		// Gives back the activity class rather than an intent, so the caller builds the launch
		// intent itself.
		return NameCardDeleteTipActivity.class;
	}

	@Override
	public Intent obtainIntent_NameCardUpLoadActivity(Context context,
			String imagePath) {
		return NameCardUpLoadActivity.getStartIntent(context, imagePath);
	}

	@Override
	public Intent obtainIntent_NameCardDetailActivity(Context context,
			NameCardInfo nameCardInfo) {
		return NameCardDetailActivity.getStartIntent(context, nameCardInfo);
	}

	@Override
	public Intent obtainIntent_NameCardEditActivity(Activity activity,
			BusinessCard nameCardInfo, String title, int defaultId) {
		return NameCardEditActivity.getStartIntent(activity, nameCardInfo,
				title, defaultId);
	}

	@Override
	public boolean jumpFrom(Activity activity,
			LinkMessageProto.LinkMessage linkMessage) {
		// The boolean comes straight from NameCardManager for the given link message.
		return NameCardManager.getInstance().jumpFrom(activity, linkMessage);
	}

	@Override
	public void uploadImage(String filePath, boolean needCompress,
			UploadCallback callback, IGetBusinessCardCallback businessCardCallback) {
		// needCompress 参数未使用
		NameCardManager.getInstance()
				.uploadImage(filePath,callback,businessCardCallback);
	}
}

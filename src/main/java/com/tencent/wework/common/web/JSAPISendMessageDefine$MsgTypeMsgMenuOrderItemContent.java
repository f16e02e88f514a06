/*
 * Holds three strings for an order item shown in a message menu and moves them through a Parcel.
 * The no-argument constructor starts every field as an empty string, and the CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;

public class JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent extends
			JSAPISendMessageDefine$MsgTypeParcelableData {

		public String appid;
		public String page;
		public String content;

		public JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent() {
			appid = "";
			page = "";
			content = "";
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order appid, page, content must match the three reads in the Parcel constructor,
			// because Parcel strings carry no field names.
			dest.writeString(appid);
			dest.writeString(page);
			dest.writeString(content);
		}

		public static final Creator<JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent>() {

			@Override
			public JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent createFromParcel(Parcel source) {
				return new JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent(source);
			}

			@Override
			public JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent[] newArray(int size) {
				return new JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent[size];
			}
		};

		public JSAPISendMessageDefine$MsgTypeMsgMenuOrderItemContent(Parcel in) {
			super(in);
			appid = in.readString();
			page = in.readString();
			content = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

	}

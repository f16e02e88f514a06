/*
 * Has the same layout as the order-item content type but serves a product item. It keeps three
 * strings, empty by default, and writes them to and reads them from a Parcel in the order appid,
 * page, content, with the CREATOR calling the Parcel constructor.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;

public class JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent extends
			JSAPISendMessageDefine$MsgTypeParcelableData {

		public String appid;
		public String page;
		public String content;

		public JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent() {
			appid = "";
			page = "";
			content = "";
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(appid);
			dest.writeString(page);
			dest.writeString(content);
		}

		public static final Creator<JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent>() {

			@Override
			public JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent createFromParcel(
					Parcel source) {
				return new JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent(source);
			}

			@Override
			public JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent[] newArray(int size) {
				return new JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent[size];
			}
		};

		public JSAPISendMessageDefine$MsgTypeMsgMenuProductItemContent(Parcel in) {
			super(in);
			// The reads follow writeToParcel's order. A string written as null comes back as null,
			// so the empty-string defaults hold only for objects built with the no-argument
			// constructor.
			appid = in.readString();
			page = in.readString();
			content = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}

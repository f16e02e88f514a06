/*
 * Wraps a single text string, content, so that it can pass through a Parcel. The no-argument
 * constructor leaves it null, and the CREATOR rebuilds instances by reading that one string back.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;

public class JSAPISendMessageDefine$MsgTypeText implements IJsonData, Parcelable {
        public String content;

        public JSAPISendMessageDefine$MsgTypeText() {}
        
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(content);
		}

		/**
		 * ShortcutReply calls this constructor through super(parcel) and relies on it reading
		 * exactly one string.
		 */
		public JSAPISendMessageDefine$MsgTypeText(Parcel in) {
			content = in.readString();
		}

		public static final Creator<JSAPISendMessageDefine$MsgTypeText> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeText>() {
			@Override
			public JSAPISendMessageDefine$MsgTypeText createFromParcel(Parcel source) {
				return new JSAPISendMessageDefine$MsgTypeText(source);
			}

			@Override
			public JSAPISendMessageDefine$MsgTypeText[] newArray(int size) {
				return new JSAPISendMessageDefine$MsgTypeText[size];
			}
		};
    }

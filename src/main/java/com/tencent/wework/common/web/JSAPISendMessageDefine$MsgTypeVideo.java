/*
 * Represents a video message that adds no fields to the file message type, so all parceling
 * belongs to the base class: writeToParcel and the Parcel constructor only delegate to it.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;

public class JSAPISendMessageDefine$MsgTypeVideo extends JSAPISendMessageDefine$MsgTypeFile {

        public JSAPISendMessageDefine$MsgTypeVideo() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        public JSAPISendMessageDefine$MsgTypeVideo(Parcel parcel) {
            super(parcel);
        }

        /**
         * A CREATOR of its own is still needed, because Android looks up the CREATOR on the
         * concrete class; unparceling then yields a MsgTypeVideo and not the base type.
         */
        public static final Creator<JSAPISendMessageDefine$MsgTypeVideo> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeVideo>() {
            @Override
            public JSAPISendMessageDefine$MsgTypeVideo createFromParcel(Parcel in) {
                return new JSAPISendMessageDefine$MsgTypeVideo(in);
            }

            @Override
            public JSAPISendMessageDefine$MsgTypeVideo[] newArray(int size) {
                return new JSAPISendMessageDefine$MsgTypeVideo[size];
            }
        };

    }

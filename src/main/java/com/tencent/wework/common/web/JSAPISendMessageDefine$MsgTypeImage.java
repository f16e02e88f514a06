/*
 * Carries an image message through a Parcel by building on the file message type. The base class
 * writes and reads its own fields first, and this class then appends its three strings. The
 * CREATOR rebuilds instances through the Parcel constructor, so the reads must mirror the writes
 * field for field.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;

public class JSAPISendMessageDefine$MsgTypeImage extends JSAPISendMessageDefine$MsgTypeFile {
        public String gifUrl;
        public String gifCoverUrl;
        public String md5;

        public static final Creator<JSAPISendMessageDefine$MsgTypeImage> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeImage>() {
            @Override
            public JSAPISendMessageDefine$MsgTypeImage createFromParcel(Parcel in) {
                return new JSAPISendMessageDefine$MsgTypeImage(in);
            }

            @Override
            public JSAPISendMessageDefine$MsgTypeImage[] newArray(int size) {
                return new JSAPISendMessageDefine$MsgTypeImage[size];
            }
        };

        public JSAPISendMessageDefine$MsgTypeImage() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base fields go first so that super(parcel) in the Parcel constructor consumes
            // exactly those bytes before gifUrl, gifCoverUrl and md5 are read.
            super.writeToParcel(dest, flags);
            dest.writeString(this.gifUrl);
            dest.writeString(this.gifCoverUrl);
            dest.writeString(this.md5);
        }

        public JSAPISendMessageDefine$MsgTypeImage(Parcel parcel) {
            super(parcel);
            this.gifUrl = parcel.readString();
            this.gifCoverUrl = parcel.readString();
            this.md5 = parcel.readString();
        }
    }

/*
 * Marks a text message as a shortcut reply without adding data. It inherits content from the text
 * type and delegates both writing and reading to it.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;

public class JSAPISendMessageDefine$ShortcutReply extends JSAPISendMessageDefine$MsgTypeText {

        public JSAPISendMessageDefine$ShortcutReply() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }

        public JSAPISendMessageDefine$ShortcutReply(Parcel parcel) {
            super(parcel);
        }

        /**
         * This CREATOR makes a parceled reply come back as a ShortcutReply, even though its bytes
         * are the same as those of a plain text message.
         */
        public static final Creator<JSAPISendMessageDefine$ShortcutReply> CREATOR = new Creator<JSAPISendMessageDefine$ShortcutReply>() {
            @Override
            public JSAPISendMessageDefine$ShortcutReply createFromParcel(Parcel in) {
                return new JSAPISendMessageDefine$ShortcutReply(in);
            }

            @Override
            public JSAPISendMessageDefine$ShortcutReply[] newArray(int size) {
                return new JSAPISendMessageDefine$ShortcutReply[size];
            }
        };

    }

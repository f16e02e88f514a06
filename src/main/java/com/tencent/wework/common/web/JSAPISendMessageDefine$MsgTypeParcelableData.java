package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the JS-API payloads that travel in a Parcel; the base itself writes nothing, so a
 * subclass's fields make up the whole layout.
 */
public abstract class JSAPISendMessageDefine$MsgTypeParcelableData implements IJsonData, Parcelable {
    protected JSAPISendMessageDefine$MsgTypeParcelableData() {
    }

    protected JSAPISendMessageDefine$MsgTypeParcelableData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

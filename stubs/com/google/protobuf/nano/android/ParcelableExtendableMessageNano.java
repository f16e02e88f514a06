// Stand-in for protobuf-javanano's Android helpers (com.google.protobuf.nano.android), which the
// served protobuf-javanano jar does not carry: a message that travels in a Parcel as its bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableExtendableMessageNano<M extends ExtendableMessageNano<M>>
        extends ExtendableMessageNano<M> implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}

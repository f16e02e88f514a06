// Stand-in for protobuf-javanano's Android helpers (com.google.protobuf.nano.android), which the
// served protobuf-javanano jar does not carry: reads back a message that a Parcel holds as bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            return MessageNano.mergeFrom(clazz.getDeclaredConstructor().newInstance(), in.createByteArray());
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}

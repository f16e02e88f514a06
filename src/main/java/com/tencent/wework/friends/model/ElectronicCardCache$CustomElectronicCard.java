/*
 * Holds one custom electronic card as a protobuf nano message with four integer fields (numbers 1
 * to 4) and four string fields (5 to 8), and converts it to and from the protobuf wire format.
 * reset sets every field to its default, and the constructor calls it, so a new instance starts in
 * that state. writeTo and computeSerializedSize skip the same default values, so the size they
 * report matches the bytes written. mergeFrom reads tags until the input ends and overwrites the
 * fields it finds. Instances can also travel through an Android Parcel via CREATOR.
 */
package com.tencent.wework.friends.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ElectronicCardCache$CustomElectronicCard extends ParcelableExtendableMessageNano<ElectronicCardCache$CustomElectronicCard> {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile ElectronicCardCache$CustomElectronicCard[] cachedEmptyArray;
    /**
     * Lets Android rebuild the message from a Parcel; the creator is given the class so it can
     * make new instances.
     */
    public static final Parcelable.Creator<ElectronicCardCache$CustomElectronicCard> CREATOR = new ParcelableMessageNanoCreator<>(ElectronicCardCache$CustomElectronicCard.class);
    public int backgroundId;
    public String backgroundPath;
    public int id;
    public String personalSignature;
    public String srcImage;
    public int styleId;
    public String thumbPath;
    public int type;

    /**
     * Returns one shared empty array, created on first use under the library's lazy-init lock; the
     * second null check stops two threads that both passed the first check from each creating an
     * array.
     */
    public static ElectronicCardCache$CustomElectronicCard[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new ElectronicCardCache$CustomElectronicCard[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public ElectronicCardCache$CustomElectronicCard() {
        reset();
    }

    public ElectronicCardCache$CustomElectronicCard reset() {
        this.id = 0;
        this.type = 0;
        this.styleId = 0;
        this.backgroundId = 0;
        this.thumbPath = "";
        this.backgroundPath = "";
        this.personalSignature = "";
        this.srcImage = "";
        // Dropping unknown fields and setting cachedSize to -1 marks the serialized size as not
        // yet computed, so a size cached before reset is not reused.
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Zero ints and empty strings are not written, so a freshly reset card writes only what
     * super.writeTo adds for unknown fields and extensions.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = this.id;
        if (i != 0) {
            output.writeUInt32(1, i);
        }
        i = this.type;
        if (i != 0) {
            output.writeUInt32(2, i);
        }
        i = this.styleId;
        if (i != 0) {
            output.writeUInt32(3, i);
        }
        i = this.backgroundId;
        if (i != 0) {
            output.writeUInt32(4, i);
        }
        if (!this.thumbPath.equals("")) {
            output.writeString(5, this.thumbPath);
        }
        if (!this.backgroundPath.equals("")) {
            output.writeString(6, this.backgroundPath);
        }
        if (!this.personalSignature.equals("")) {
            output.writeString(7, this.personalSignature);
        }
        if (!this.srcImage.equals("")) {
            output.writeString(8, this.srcImage);
        }
        super.writeTo(output);
    }

    /**
     * Must skip exactly the fields writeTo skips; for example, a card with only id set to 5 gives
     * 2 bytes: one tag byte for field 1 and one varint byte for the value.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i = this.id;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, i);
        }
        i = this.type;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, i);
        }
        i = this.styleId;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, i);
        }
        i = this.backgroundId;
        if (i != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, i);
        }
        if (!this.thumbPath.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.thumbPath);
        }
        if (!this.backgroundPath.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.backgroundPath);
        }
        if (!this.personalSignature.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.personalSignature);
        }
        if (!this.srcImage.equals("")) {
            return size + CodedOutputByteBufferNano.computeStringSize(8, this.srcImage);
        }
        return size;
    }

    public ElectronicCardCache$CustomElectronicCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the loop. Each tag is the field
            // number times 8 plus the wire type, so 8 is field 1 as a varint and 42 is field 5 as
            // a length-delimited string.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.id = input.readUInt32();
            } else if (tag == 16) {
                this.type = input.readUInt32();
            } else if (tag == 24) {
                this.styleId = input.readUInt32();
            } else if (tag == 32) {
                this.backgroundId = input.readUInt32();
            } else if (tag == 42) {
                this.thumbPath = input.readString();
            } else if (tag == 50) {
                this.backgroundPath = input.readString();
            } else if (tag == 58) {
                this.personalSignature = input.readString();
            } else if (tag == 66) {
                this.srcImage = input.readString();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}

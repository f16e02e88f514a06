/*
 * Wraps a repeated list of custom cards (field 1) and one optional big card (field 2) as a
 * protobuf nano message. reset gives an empty list, taken from the card class's shared empty
 * array, and no big card. writeTo and computeSerializedSize walk the same elements and skip the
 * same null entries, so their results agree. parseFrom builds a fresh instance from bytes and
 * delegates to mergeFrom, which appends list entries to any already present and merges repeated
 * big-card fields into one object.
 */
package com.tencent.wework.friends.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableExtendableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class ElectronicCardCache$CustomElectronicCardList extends ParcelableExtendableMessageNano<ElectronicCardCache$CustomElectronicCardList> {
    private static volatile ElectronicCardCache$CustomElectronicCardList[] cachedEmptyArray;
    public static final Parcelable.Creator<ElectronicCardCache$CustomElectronicCardList> CREATOR = new ParcelableMessageNanoCreator<>(ElectronicCardCache$CustomElectronicCardList.class);
    public ElectronicCardCache$CustomElectronicCard bigCard;
    public ElectronicCardCache$CustomElectronicCard[] list;

    public ElectronicCardCache$CustomElectronicCardList() {
        reset();
    }

    public ElectronicCardCache$CustomElectronicCardList reset() {
        // Uses the shared zero-length array instead of null, so the writers' length checks see an
        // empty list; mergeFrom later replaces it with a new array rather than writing into it.
        this.list = ElectronicCardCache$CustomElectronicCard.emptyArray();
        this.bigCard = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each non-null card is written as a length-delimited message with field number 1, in array
     * order; null slots are skipped instead of causing a failure.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ElectronicCardCache$CustomElectronicCard[] cards = this.list;
        if (cards != null && cards.length > 0) {
            int index = 0;
            while (true) {
                ElectronicCardCache$CustomElectronicCard[] currentCards = this.list;
                if (index >= currentCards.length) {
                    break;
                }
                ElectronicCardCache$CustomElectronicCard element = currentCards[index];
                if (element != null) {
                    output.writeMessage(1, element);
                }
                index++;
            }
        }
        ElectronicCardCache$CustomElectronicCard card = this.bigCard;
        if (card != null) {
            output.writeMessage(2, card);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ElectronicCardCache$CustomElectronicCard[] cards = this.list;
        if (cards != null && cards.length > 0) {
            int index = 0;
            while (true) {
                ElectronicCardCache$CustomElectronicCard[] currentCards = this.list;
                if (index >= currentCards.length) {
                    break;
                }
                ElectronicCardCache$CustomElectronicCard element = currentCards[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
                index++;
            }
        }
        // The big card adds its tag, length prefix and body only when it is present.
        ElectronicCardCache$CustomElectronicCard card = this.bigCard;
        if (card != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, card);
        }
        return size;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
     */
    public static ElectronicCardCache$CustomElectronicCardList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ElectronicCardCache$CustomElectronicCardList(), data);
    }

    public ElectronicCardCache$CustomElectronicCardList mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Counts how many tag-10 entries follow back to back, without consuming them, so
                // the array can be grown once. For example, 2 existing cards and 3 consecutive new
                // entries give an array of 5.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                ElectronicCardCache$CustomElectronicCard[] cards = this.list;
                int length = cards == null ? 0 : cards.length;
                ElectronicCardCache$CustomElectronicCard[] newArray = new ElectronicCardCache$CustomElectronicCard[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(cards, 0, newArray, 0, length);
                }
                // Every entry except the last reads its message and then the next tag, which is
                // the already counted tag 10. The last entry is read outside the loop, so the
                // outer loop reads the tag that follows.
                while (length < newArray.length - 1) {
                    newArray[length] = new ElectronicCardCache$CustomElectronicCard();
                    input.readMessage(newArray[length]);
                    input.readTag();
                    length++;
                }
                newArray[length] = new ElectronicCardCache$CustomElectronicCard();
                input.readMessage(newArray[length]);
                this.list = newArray;
            } else if (tag == 18) {
                // A repeated field 2 merges into the existing big card rather than replacing it,
                // following protobuf's rule for singular message fields.
                if (this.bigCard == null) {
                    this.bigCard = new ElectronicCardCache$CustomElectronicCard();
                }
                input.readMessage(this.bigCard);
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}

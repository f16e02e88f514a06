/*
 * Defines JournalEntry, a message of three unsigned 64-bit ids (field 1 journalid, 2 createvid, 3
 * corpid) that keeps any other wire field as unknown data. Sizing and writing skip zero ids,
 * mergeFrom reads by tag and stores the rest, and parseFrom runs mergeFrom over a whole byte
 * array.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf messages of the work log.
 */
public interface WwJournal {
    public static final class JournalEntry extends ExtendableMessageNano<JournalEntry> {
        /**
         * Shared zero-length array, built once on first use; volatile together with the second
         * null check inside the lock keeps two threads from each publishing an array of their own.
         */
        private static volatile JournalEntry[] _emptyArray;
        public long journalid;
        public long createvid;
        public long corpid;

        public static JournalEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new JournalEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public JournalEntry() {
            clear();
        }

        public JournalEntry clear() {
            journalid = 0L;
            createvid = 0L;
            corpid = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // super counts the stored unknown fields. Each nonzero id adds one tag byte plus its
            // varint length: journalid 300 gives 1 + 2 = 3 bytes, and a negative id takes the full
            // 10 varint bytes.
            int size = super.computeSerializedSize();
            if (journalid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, journalid);
            }
            if (createvid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, createvid);
            }
            if (corpid != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, corpid);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (journalid != 0) {
                output.writeUInt64(1, journalid);
            }
            if (createvid != 0) {
                output.writeUInt64(2, createvid);
            }
            if (corpid != 0) {
                output.writeUInt64(3, corpid);
            }
            // Unknown fields are written last, after the three ids in field order.
            super.writeTo(output);
        }

        @Override
        public JournalEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is field number times 8 plus wire type 0, so 8, 16 and 24 are fields 1 to
                // 3 as varints. The same field sent with another wire type falls to default and is
                // kept as unknown, and a field number that appears twice keeps its last value.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8: {
                        journalid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        createvid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        corpid = input.readUInt64();
                        break;
                    }
                }
            }
        }

        public static JournalEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JournalEntry(), data);
        }
    }
}

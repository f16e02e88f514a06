/*
 * Protobuf nano output buffer that writes WireFormatNano.EMPTY_BYTES wherever a bytes field holds
 * the MessageNanoWrapper.EMPTY_BYTES array, and counts each such substitution in replaceCount.
 */
package com.tencent.weworklocal.foundation.common;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

class CodedOutputByteBufferNano2 extends CodedOutputByteBufferNano {

    public CodedOutputByteBufferNano2(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public int replaceCount = 0;

    @Override
    public void writeBytes(int fieldNumber, byte[] value) throws IOException {

        // This is a reference comparison: only that exact array is replaced, and any other empty
        // array is written unchanged and not counted.
        if (value == MessageNanoWrapper.EMPTY_BYTES) {
            replaceCount += 1;
            value = WireFormatNano.EMPTY_BYTES;
        }

        super.writeBytes(fieldNumber, value);
    }
}

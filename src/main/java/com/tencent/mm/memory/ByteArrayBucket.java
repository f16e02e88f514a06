/*
 * Bucket of byte arrays that counts an array's bytes as its length, and null as zero.
 */
package com.tencent.mm.memory;

public class ByteArrayBucket extends Bucket<byte[], Integer> {

    public ByteArrayBucket(Integer size) {
        super(size);
    }

    @Override
    public int getElementBytesSize(byte[] obj) {
        return obj == null ? 0 : obj.length;
    }
}

/*
 * Declares two nano messages as NanoMessage subclasses with @Tag-numbered fields and round-trips
 * them through MessageNano.toByteArray and mergeFrom. Outer covers int, string, bytes, a nested
 * message, a repeated message, a repeated long and a boolean. Inner has a single long that shares
 * tag 1 with Outer's code.
 */
package com.tencent.wework.commontest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.NanoMessage;

import org.junit.Test;

/** Hand-written nano messages write and read each field under the number of its tag. */
public class NanoMessageTest {
    public static final class Inner extends NanoMessage {
        @Tag(1) public long id;
    }

    public static final class Outer extends NanoMessage {
        @Tag(1) public int code;
        @Tag(2) public String text;
        @Tag(3) public byte[] data;
        @Tag(4) public Inner inner;
        @Tag(5) public Inner[] list;
        @Tag(6) public long[] ids;
        @Tag(7) public boolean flag;
    }

    @Test
    public void roundTripKeepsEveryField() throws Exception {
        Outer o = new Outer();
        o.code = -5;
        o.text = "hi";
        o.data = new byte[]{1, 2};
        o.inner = new Inner();
        // 1L << 40 needs more than 32 bits, so the id must keep its full long width across the
        // round trip.
        o.inner.id = 1L << 40;
        Inner a = new Inner();
        a.id = 3;
        // The second element is a default Inner; the expected length of 2 shows that an
        // all-default element is still kept.
        o.list = new Inner[]{a, new Inner()};
        o.ids = new long[]{4, 5};
        o.flag = true;

        Outer back = MessageNano.mergeFrom(new Outer(), MessageNano.toByteArray(o));
        assertEquals(-5, back.code);
        assertEquals("hi", back.text);
        assertArrayEquals(new byte[]{1, 2}, back.data);
        assertEquals(1L << 40, back.inner.id);
        assertEquals(2, back.list.length);
        assertEquals(3, back.list[0].id);
        assertArrayEquals(new long[]{4, 5}, back.ids);
        assertEquals(true, back.flag);
    }

    @Test
    public void defaultsAreNotWrittenAndUndeclaredFieldsPassThrough() throws Exception {
        // A fresh Outer holds only default values and none of them is written, so its encoding is
        // zero bytes long.
        assertEquals(0, MessageNano.toByteArray(new Outer()).length);
        Outer o = new Outer();
        o.code = 1;
        o.text = "kept";
        o.flag = true;
        // Outer's code and Inner's id both use tag 1, so parsing Outer's bytes as Inner gives id
        // 1. Tags 2 and 7 have no field in Inner, yet writing Inner back carries them along, so
        // Outer regains its text and flag.
        Inner asInner = MessageNano.mergeFrom(new Inner(), MessageNano.toByteArray(o));
        assertEquals(1, asInner.id);
        Outer back = MessageNano.mergeFrom(new Outer(), MessageNano.toByteArray(asInner));
        assertEquals("kept", back.text);
        assertEquals(true, back.flag);
    }
}

/*
 * Writes an image message payload to a Parcel and reads it back through CREATOR. The test checks
 * the name, size and md5 fields, and that reading consumes exactly the bytes that writing
 * produced.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSAPISendMessageDefineTest {

    @Test
    public void anImagePayloadCrossesAParcelWithItsFileFieldsFirst() {
        JSAPISendMessageDefine$MsgTypeImage image = new JSAPISendMessageDefine$MsgTypeImage();
        image.url = "https://x.test/a.gif";
        image.name = "a.gif";
        image.size = 12;
        image.gifUrl = "https://x.test/a.gif";
        image.md5 = "m";
        Parcel parcel = Parcel.obtain();
        image.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JSAPISendMessageDefine$MsgTypeImage copy = JSAPISendMessageDefine$MsgTypeImage.CREATOR.createFromParcel(parcel);
        assertEquals("a.gif", copy.name);
        assertEquals(12, copy.size);
        assertEquals("m", copy.md5);
        // A reader that skipped a field or read one too many would leave the position short of, or
        // past, the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}

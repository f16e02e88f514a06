/*
 * Exercises a JS API permission wrapper in two ways. One builds bit permissions from a parcel of
 * control bytes and checks the fixed answers of the shared ALL_ON and ALL_OFF wrappers. The other
 * uses a list of allowed API names with per-API deny messages. fromControlBytes builds the parcel
 * that the CREATOR reads: a byte array, then an int, rewound to the start.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import unnamed.JsApiSwitch;
import unnamed.ServiceInitializer;

@RunWith(RobolectricTestRunner.class)
public class JsApiPermissionWrapperTest {

    private static JsApiPermissionWrapper fromControlBytes(byte... bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.writeByteArray(bytes);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        return JsApiPermissionWrapper.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void controlBytesAndHardcodedModesDecideEachBit() {
        // With the bytes 1 and 2, index 0 reads as permitted and index 1, whose value is 2, as not
        // permitted, while getPermission still returns the raw 2. Index 5, past both bytes, is
        // denied, yet a negative index such as -2 is allowed.
        JsApiPermissionWrapper wrapper = fromControlBytes((byte) 1, (byte) 2);
        assertTrue(wrapper.isPermitted(0));
        assertFalse(wrapper.isPermitted(1));
        assertEquals(2, wrapper.getPermission(1, false));
        assertFalse(wrapper.isPermitted(5));
        assertTrue(wrapper.isPermitted(-2));
        // ALL_ON allows index 33 but denies 34; ALL_OFF denies index 0 yet still allows a negative
        // index.
        assertTrue(JsApiPermissionWrapper.ALL_ON.isPermitted(33));
        assertFalse(JsApiPermissionWrapper.ALL_ON.isPermitted(34));
        assertFalse(JsApiPermissionWrapper.ALL_OFF.isPermitted(0));
        assertTrue(JsApiPermissionWrapper.ALL_OFF.isPermitted(-3));
    }

    @Test
    public void namedApisAreAllowedOrDeniedWithTheListsDefaultMessage() {
        JsApiPermissionWrapper wrapper = new JsApiPermissionWrapper(new String[]{"getLocation"});
        assertTrue(wrapper.isJsApiAllowed("getLocation"));
        assertFalse(wrapper.isJsApiAllowed("scanQRCode"));
        // Once the JsApiSwitch debug flag is on, an API missing from the name list is allowed.
        ServiceInitializer.getInstance().getDebugPreferences().putBoolean(JsApiSwitch.KEY, true);
        assertTrue(wrapper.isJsApiAllowed("scanQRCode"));

        WwOpenapi.DenyJsApiInfo deny = new WwOpenapi.DenyJsApiInfo();
        deny.jsapi = "scanQRCode".getBytes(StandardCharsets.UTF_8);
        WwOpenapi.DenyJsApiInfoList list = new WwOpenapi.DenyJsApiInfoList();
        list.list = new WwOpenapi.DenyJsApiInfo[]{deny};
        // The deny entry has no message of its own, so the lookup for scanQRCode is expected to
        // give the list's default message.
        list.defaultErrmsg = "not allowed".getBytes(StandardCharsets.UTF_8);
        wrapper.updateDenyJsApiInfo(list);
        assertEquals("not allowed", new String(wrapper.getDenyJsApiInfo("scanQRCode").errmsg, StandardCharsets.UTF_8));
    }
}

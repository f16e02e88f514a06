/*
 * Checks how SdkCrashReport.init fills the crash reporter's settings and user data. The user id
 * falls back to "device_" plus ANDROID_ID until app_settings holds a user_id. The tag is a bucket
 * from 0 to 99 taken from that id's hash, and the device model loses its spaces and punctuation. A
 * strategy is set only once a ROM fingerprint is found; when both vendor properties are set, the
 * ro.miui one wins over ro.build.version.emui.
 */
package com.tencent.wemeet.sdk

import android.provider.Settings
import com.tencent.feedback.anr.ANRReport
import com.tencent.feedback.eup.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SdkCrashReportTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun initNamesTheUserDeviceAndTombstones() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc")
        ShadowBuild.setModel("Redmi Note-8")
        SdkCrashReport.init("store", app)
        assertEquals("device_abc", CrashReport.settings["userId"])
        // abs of the id's hash, mod 100, keeps the tag in the range 0..99.
        assertEquals((abs("device_abc".hashCode()) % 100).toString(), CrashReport.userData["tag"])
        assertEquals("store", CrashReport.userData["channel"])
        // "Redmi Note-8" comes back as "RedmiNote8": both the space and the hyphen are dropped.
        assertEquals("RedmiNote8", CrashReport.userData["deviceModel"])
        assertTrue((CrashReport.settings["tombDirectory"] as String).endsWith("tomb"))
        // No vendor property is set yet, so no ROM is found and no strategy is stored.
        assertNull(CrashReport.settings["strategy"])
        assertTrue(ANRReport.started)

        // commit writes synchronously, so the next init already sees user_id and prefers it to the
        // device id.
        app.getSharedPreferences("app_settings", 0).edit().putString("user_id", "u1").commit()
        SdkCrashReport.init("store", app)
        assertEquals("u1", CrashReport.settings["userId"])
        // The two parts are joined with an underscore and replace the stored id.
        SdkCrashReport.setCrashReportId(app, "a", "b")
        assertEquals("a_b", CrashReport.settings["userId"])
    }

    @Test
    fun theRomIsNamedByTheFirstVendorPropertySet() {
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10")
        assertEquals("HuaWei/EMOTION/EmotionUI_10", SdkCrashReport.getRomFingerPrint(app))
        // Both properties are now set, and the fingerprint is built from the miui one.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12")
        assertEquals("XiaoMi/MIUI/V12", SdkCrashReport.getRomFingerPrint(app))
        SdkCrashReport.init("store", app)
        assertNotNull(CrashReport.settings["strategy"])
    }
}

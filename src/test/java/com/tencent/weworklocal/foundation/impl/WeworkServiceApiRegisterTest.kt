/*
 * Registers the service adapters before each test and looks them up by interface through MK. It
 * checks that the lookups resolve to local implementations and that calls pass down to the core
 * services, which answer here with default values such as false and empty strings. It also checks
 * bool profile setting reads and writes when nothing is stored.
 */
package com.tencent.weworklocal.foundation.impl

import com.google.protobuf.nano.Extension
import com.tencent.wecomponent.MK
import com.tencent.wework.foundation.api.IConversationService
import com.tencent.wework.foundation.api.IMailService
import com.tencent.wework.foundation.api.IProfileSettings
import com.tencent.wework.foundation.api.IQyDiskService
import com.tencent.wework.foundation.api.ISettingManager
import com.tencent.wework.foundation.api.logic.IProfile
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.weworklocal.foundation.impl.logic.ProfileApiImplLocal
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.QyDiskService
import com.tencent.weworklocal.foundation.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registered service adapters, reached through MK as the app's start registers them. */
@RunWith(RobolectricTestRunner::class)
class WeworkServiceApiRegisterTest {
    /**
     * Registration runs before every test, so each lookup through MK finds the adapters.
     */
    @Before
    fun register() {
        WeworkServiceApiRegister.regWeworkServiceApi()
    }

    @Test
    fun servicesResolveToTheLocalSetAndReachItsLogic() {
        assertTrue(MK.service(IProfile::class.java) is ProfileApiImplLocal)
        assertTrue(MK.service(ISettingManager::class.java) is ImplApiSettingManager)
        // The conversation service's getTemp returns the local Conversation model.
        assertTrue(MK.service(IConversationService::class.java).getTemp() is Conversation)
        // Calls go through Application -> ProfileManager -> Profile -> ServiceManager to the
        // services of the (stood-in) native core, which answer with their defaults.
        assertFalse(MK.service(IQyDiskService::class.java).IsFileSecurityEnable())
        // The disk service in the current profile's service manager is the QyDiskService singleton
        // itself.
        assertSame(QyDiskService.getService(),
            Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetQyDiskService())
        assertEquals("", MK.service(ISettingManager::class.java).getCurrentDockerId())
        assertEquals("", MK.service(IMailService::class.java).GetCorpDefaultMail())
    }

    @Test
    fun missingProfileSettingGivesTheDefaultAndUnstoredSettingReportsFalse() {
        val key: Extension<Common.GlobalItem, Common.GlobalBool> =
            Extension.createMessageTyped(Extension.TYPE_MESSAGE, Common.GlobalBool::class.java, 810L)
        val settings = MK.service(IProfileSettings::class.java)
        // With nothing stored for field 810, each read returns the default passed in, true or
        // false.
        assertTrue(settings.getValueBool(key, true))
        assertFalse(settings.getValueBool(key, false))
        // setValueBool reports false, and the value is not stored.
        assertFalse(settings.setValueBool(key, true))
    }
}

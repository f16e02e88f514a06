/*
 * Checks which calls of the local services are routed to the SaaS core. Robolectric shadows
 * replace native methods of both cores with answers read from CoreAnswers, a shared object that
 * tests set. reset clears those answers and drops both Application singletons, so each test builds
 * fresh profiles and services that go through the shadows. The tests cover mini-app CGI routing by
 * the chat-archive list, the file-expiry check, SaaS setting reads gated on cloud service and SaaS
 * login, and ServiceAspect moving an intercepted call onto SaasCounter's singleton.
 */
package com.tencent.weworklocal.foundation.impl

import com.google.protobuf.nano.Extension
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.weworklocal.foundation.api.logic.ISaasProfileSettings
import com.tencent.weworklocal.foundation.aspect.ServiceAspect
import com.tencent.weworklocal.foundation.callback.ICommonCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.model.Message
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.reflect.MethodSignature
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import com.tencent.wework.foundation.logic.AppBrandNativeService as SaasAppBrandNativeService
import com.tencent.wework.foundation.logic.WechatMessageService as SaasWechatMessageService

/** What the native cores answer in these tests. */
object CoreAnswers {
    /**
     * Answers the SaaS profile-exists check, which the routing below treats as being logged in to
     * SaaS.
     */
    var saasLoggedIn = false
    /**
     * Local corp info strings, looked up by key.
     */
    val corpInfo = mutableMapOf<String, String>()
    /**
     * Each CGI call is recorded with the service instance that ran it and its cmd.
     */
    val cgiCalls = mutableListOf<Pair<Any, Int>>()
    /**
     * The message that the SaaS expiry check last received.
     */
    var expiryAsked: com.tencent.wework.foundation.model.Message? = null
    /**
     * The same bytes are returned for every SaaS setting field.
     */
    var saasSetting: ByteArray? = null
}

@Implements(com.tencent.wework.foundation.logic.ProfileSettings::class)
class SaasCoreProfileSettings {
    @Implementation
    fun nativeGetValue(handle: Long, field: Int): ByteArray? = CoreAnswers.saasSetting
}

@Implements(com.tencent.weworklocal.foundation.logic.Profile::class)
class LocalCoreProfile {
    @Implementation
    fun nativeGetCorpInfoStringValueByKey(handle: Long, key: String): String? = CoreAnswers.corpInfo[key]
}

@Implements(com.tencent.wework.foundation.logic.ProfileManager::class)
class SaasCoreProfileManager {
    @Implementation
    fun nativeCheckCurrentProfileExist(handle: Long): Boolean = CoreAnswers.saasLoggedIn
}

/**
 * RealObject gives the instance the native call ran on, so cgiCalls can tell the SaaS service from
 * the local one.
 */
@Implements(SaasAppBrandNativeService::class)
class CoreAppBrandNativeService {
    @RealObject
    lateinit var service: SaasAppBrandNativeService

    @Implementation
    fun nativeCgiInvoke(handle: Long, encrypted: Boolean, data: ByteArray?, callback: ICommonCallback?, cmd: Int) {
        CoreAnswers.cgiCalls += service to cmd
        // Answers right away with code 0, arguments 1 and 2, and the request data, so a caller's
        // callback sees arg1 = 1.
        callback?.call(0, 1L, 2L, data)
    }
}

@Implements(SaasWechatMessageService::class)
class SaasCoreWechatMessageService {
    @Implementation
    fun nativeLocalCheckFileStatusIsExpire(handle: Long, message: com.tencent.wework.foundation.model.Message): Boolean {
        CoreAnswers.expiryAsked = message
        return true
    }
}

/**
 * A SaaS class with a singleton, plus the local subclass below, give ServiceAspect a pair to route
 * between. add returns how many numbers the singleton has taken.
 */
open class SaasCounter {
    val added = mutableListOf<Int>()

    fun add(n: Int): Int {
        added += n
        return added.size
    }

    companion object {
        private val one = SaasCounter()

        @JvmStatic
        fun getInstance() = one
    }
}

class LocalCounter : SaasCounter()

/** Which calls of the local services go to the SaaS twin. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocalCoreProfile::class, SaasCoreProfileManager::class, CoreAppBrandNativeService::class,
    SaasCoreWechatMessageService::class, SaasCoreProfileSettings::class])
class SaasRoutingTest {
    /**
     * Read through a getter, so that after reset it resolves against the freshly built
     * Application.
     */
    private val services get() = Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager

    /** The cores' objects are made anew, so that they take these answers. */
    @Before
    @After
    fun reset() {
        // Both the local and the SaaS Application singletons are dropped.
        ReflectionHelpers.setStaticField(Application::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(com.tencent.wework.foundation.logic.Application::class.java, "sInstance", null)
        // Cloud service starts off, and tests switch it on where needed.
        WwUtil.c.cloudService = false
        CoreAnswers.saasLoggedIn = false
        CoreAnswers.corpInfo.clear()
        CoreAnswers.cgiCalls.clear()
    }

    @Test
    fun miniAppRequestsGoToTheSaasCoreOnlyForAppsOfTheChatArchiveList() {
        // wx2 is on the list, so its request runs on the SaaS service with cmd 1 and gets the
        // answer. wx3 is not, so it stays on the local service with cmd 2.
        CoreAnswers.corpInfo["chat_archive_miniapp_list"] = "wx1,wx2"
        val saas = com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager()
            .GetCurrentProfile().serviceManager.GetAppBrandNativeService()
        val local = services.GetAppBrandNativeService()
        val answers = mutableListOf<Long>()
        local.cgiInvoke(false, ByteArray(1), { _, arg1, _, _ -> answers += arg1 }, 1, "wx2")
        local.cgiInvoke(false, ByteArray(1), null, 2, "wx3")
        assertEquals(listOf<Pair<Any, Int>>(saas to 1, local to 2), CoreAnswers.cgiCalls)
        assertEquals(listOf(1L), answers)
    }

    @Test
    fun fileExpiryOfALocalMessageIsAskedOfTheSaasCoreWithItsInfo() {
        // The SaaS core receives a message wrapping the same info object, as the assertSame below
        // shows.
        val message = Message.NewMessage().apply { setInfo(WwMessage.Message().apply { id = 7 }) }
        assertTrue(services.GetWechatMessageService().LocalCheckFileStatusIsExpire(message))
        assertSame(message.getInfo(), CoreAnswers.expiryAsked!!.getInfo())
    }

    @Test
    fun saasSettingsAreReadOnlyWithCloudServiceOpenAndSaasLoggedIn() {
        // Field 810 as a GlobalBool extension of GlobalItem, and saasSetting encodes a GlobalItem
        // with it set to true.
        val key: Extension<Common.GlobalItem, Common.GlobalBool> =
            Extension.createMessageTyped(Extension.TYPE_MESSAGE, Common.GlobalBool::class.java, 810L)
        CoreAnswers.saasSetting = MessageNano.toByteArray(Common.GlobalItem().setExtension(key, Common.GlobalBool().apply { value = true }))
        val settings = ISaasProfileSettings.Holder.getInstance()
        CoreAnswers.saasLoggedIn = true
        // Logged in with cloud service off gives null, and after cloud service is switched on the
        // stored true is read.
        assertNull(settings.getValue(key))
        WwUtil.c.cloudService = true
        assertTrue(settings.getValue(key)!!.value)
    }

    @Test
    fun interceptedCallRunsOnTheSaasSingletonOnlyWithCloudServiceOpenAndSaasLoggedInAndAnswersItsResult() {
        val proceeded = mutableListOf<Int>()
        val add = SaasCounter::class.java.getMethod("add", Int::class.javaPrimitiveType)
        // The join point has LocalCounter as target and SaasCounter.add as method. proceed records
        // n and returns -n, so a negative result shows the local call ran.
        fun call(n: Int) = ServiceAspect().aroundAspect(joinPoint(LocalCounter(), add, n) { proceeded += n; -n })
        CoreAnswers.saasLoggedIn = true
        // call(1) with cloud off proceeds and returns -1. call(2) with both on runs the
        // singleton's add and returns its size 1. call(3) after logout proceeds again and returns
        // -3.
        assertEquals(-1, call(1))
        WwUtil.c.cloudService = true
        assertEquals(1, call(2))
        CoreAnswers.saasLoggedIn = false
        assertEquals(-3, call(3))
        assertEquals(listOf(2), SaasCounter.getInstance().added)
        assertEquals(listOf(1, 3), proceeded)
    }

    /**
     * Builds the join point from proxies. The signature answers only getMethod, and the join point
     * answers target, signature, args and proceed; any other method returns its own name.
     */
    private fun joinPoint(target: Any, method: java.lang.reflect.Method, arg: Int, proceed: () -> Any): ProceedingJoinPoint {
        val loader = javaClass.classLoader
        val signature = Proxy.newProxyInstance(loader, arrayOf(MethodSignature::class.java)) { _, m, _ ->
            if (m.name == "getMethod") method else null
        }
        return Proxy.newProxyInstance(loader, arrayOf(ProceedingJoinPoint::class.java)) { _, m, _ ->
            when (m.name) {
                "getTarget" -> target
                "getSignature" -> signature
                "getArgs" -> arrayOf<Any>(arg)
                "proceed" -> proceed()
                else -> m.name
            }
        } as ProceedingJoinPoint
    }
}

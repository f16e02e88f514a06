/*
 * Tests ModuleManager with modules declared through @ModuleInfo interfaces. Their implementations
 * append "config <name>" and "init <name>" to the shared top-level log. TestLoader stands in for
 * BaseModuleLoader: it records requested loads and reports states from a map, installing nothing
 * itself. The first test registers modules through moduleClass_ manifest metadata and checks the
 * init order. It also checks that the dynamic module is only handed to the loader, and that a call
 * made through DynApi before install runs once the install notice has been handled on the main
 * looper. The second test checks the dependency rules.
 */
package com.tencent.wecomponent.module

import android.os.Bundle
import android.os.Looper
import com.tencent.wecomponent.BaseModuleLoader
import com.tencent.wecomponent.IApi
import com.tencent.wecomponent.MK
import com.tencent.wecomponent.annotation.DownloadMode
import com.tencent.wecomponent.annotation.ModuleInfo
import com.tencent.wecomponent.mock.MethodInvokeParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * This log is top-level, so all tests and all module instances share it. It is cleared before each
 * checked step.
 */
private val log = mutableListOf<String>()

@ModuleInfo(name = "com.tencent.wecomponent.module.BaseImpl")
interface BaseModule : IModule

@ModuleInfo(name = "com.tencent.wecomponent.module.FeatureImpl")
interface FeatureModule : IModule

/**
 * This shares DynImpl with OtherDynModule but names a different split module and sets a download
 * mode.
 */
@ModuleInfo(name = "com.tencent.wecomponent.module.DynImpl", dynamic = true, splitModuleName = "dyn", downloadMode = DownloadMode.ON_INSTALL)
interface DynModule : IModule

@ModuleInfo(name = "com.tencent.wecomponent.module.DynImpl", dynamic = true, splitModuleName = "other")
interface OtherDynModule : IModule

/**
 * This points at the same class as BaseModule but is registered separately.
 */
@ModuleInfo(name = "com.tencent.wecomponent.module.BaseImpl")
interface PlainModule : IModule

open class LoggingModule(private val name: String) : IModule {
    override fun onConfiguration(processInfo: ProcessInfo) { log += "config $name" }
    override fun onInit(processInfo: ProcessInfo) { log += "init $name" }
}

class BaseImpl : LoggingModule("base")
class FeatureImpl : LoggingModule("feature")
class DynImpl : LoggingModule("dyn")

interface DynApi : IApi {
    fun hello(who: String)
}

class DynApiImpl : DynApi {
    override fun hello(who: String) { log += "hello $who" }
}

class TestLoader : BaseModuleLoader() {
    val states = HashMap<String?, ModuleState>()
    val loads = mutableListOf<String?>()
    /**
     * Only DynApi maps to a module, "dyn". Any other API class gets null.
     */
    override fun getModuleName(apiClass: Class<out IApi?>?) = if (apiClass == DynApi::class.java) "dyn" else null
    /**
     * Names without an entry count as UNINSTALL, so "dyn" is uninstalled until the test marks it
     * installed.
     */
    override fun getModuleState(moduleName: String?) = states[moduleName] ?: ModuleState.UNINSTALL
    override fun getSessionModules(sessionId: Int) = emptySet<String>()
    /**
     * This records the requested names and reports 0. Installation is simulated by the test
     * instead.
     */
    override fun doLoadModule(moduleName: List<String?>?, silent: Boolean): Int {
        loads += moduleName.orEmpty()
        return 0
    }
    override fun getInstalledModules(): Set<String?> = states.filterValues { it == ModuleState.INSTALLED }.keys
}

@RunWith(RobolectricTestRunner::class)
class ModuleManagerTest {
    @Test
    fun initRegistersManifestModulesInDependencyOrderAndReplaysTheCallMadeBeforeInstall() {
        val app = RuntimeEnvironment.getApplication()
        // Writing the metadata into the package info lets init find the modules. "unrelated" sits
        // beside them without the moduleClass_ prefix.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData = Bundle().apply {
            putString("moduleClass_feature", FeatureModule::class.java.name)
            putString("moduleClass_base", BaseModule::class.java.name)
            putString("moduleClass_dyn", DynModule::class.java.name)
            putString("unrelated", "x")
        }
        val loader = TestLoader()
        ModuleManager.moduleLoader = loader
        // Feature depends on base, so base must be initialised first.
        ModuleManager.makeDependency(FeatureModule::class.java, BaseModule::class.java)
        MK.registerService(DynApi::class.java, DynApiImpl::class.java.name)
        log.clear()

        ModuleManager.init(app)

        val inits = log.filter { it.startsWith("init") }
        // Every configuration is expected before the first init, so "config feature" precedes
        // "init base".
        assertTrue(log.indexOf("config feature") < log.indexOf("init base"))
        assertTrue(inits.indexOf("init base") < inits.indexOf("init feature"))
        assertTrue("dyn" in loader.loads)
        // The loader installs nothing, so no instance of "dyn" exists yet.
        assertNull(ModuleManager.findModule("dyn"))

        val hello = DynApi::class.java.getMethod("hello", String::class.java)
        // Two calls, with "a" and then "b", are made while "dyn" is not installed.
        ModuleInitMgr.tryLoadModuleWithApiMethod(DynApi::class.java, MethodInvokeParam(DynApi::class.java, hello, arrayOf("a")))
        ModuleInitMgr.tryLoadModuleWithApiMethod(DynApi::class.java, MethodInvokeParam(DynApi::class.java, hello, arrayOf("b")))
        // The state must read INSTALLED before the notice arrives.
        loader.states["dyn"] = BaseModuleLoader.ModuleState.INSTALLED
        log.clear()
        ModuleManager.aabNotifier.onModuleInstalled("dyn")
        // The notice itself does no work synchronously. That work waits for the main looper.
        assertEquals(emptyList<String>(), log)
        shadowOf(Looper.getMainLooper()).idle()

        // Only the later call, "hello b", is expected to run, and only after the module is
        // configured and initialised.
        assertEquals(listOf("config dyn", "init dyn", "hello b"), log)
        assertTrue(ModuleManager.findModule("dyn") is DynImpl)
    }

    @Test
    fun dependencyRulesRejectDynamicOnNormalAndUnknownClassesAreSkipped() {
        ModuleManager.registerModule(PlainModule::class.java)
        ModuleManager.registerModule(OtherDynModule::class.java)
        // An unknown class name and a class that is no module are expected to be skipped without
        // throwing.
        ModuleManager.registerModule("no.such.Module")
        ModuleManager.registerModule(String::class.java.name)
        try {
            // A dynamic module depending on a normal one is expected to throw
            // IllegalArgumentException.
            ModuleManager.makeDependency(OtherDynModule::class.java, PlainModule::class.java)
            throw AssertionError("a dynamic module may not depend on a normal one")
        } catch (expected: IllegalArgumentException) {
        }
        // The reverse direction is allowed, and getDependency then lists the dynamic module.
        ModuleManager.makeDependency(PlainModule::class.java, OtherDynModule::class.java)
        assertEquals(listOf(OtherDynModule::class.java), ModuleManager.getDependency(ModuleManager.findModule(PlainModule::class.java)!!))
    }
}

/*
 * Hands out Flutter engines from a shared cache and marks each as busy or idle across an
 * activity's lifecycle. restoreEngine reuses the engine named in a Bundle written by
 * saveEngineName. Otherwise it calls obtainEngine, which gives the main engine first, then an idle
 * cached one, then a new temporary one; the returned holder is marked busy. destroyEngine marks an
 * engine idle and removes it from the cache. Account state 3 clears all engines, with listeners
 * told before and after.
 */
package unnamed

import android.os.Bundle
import com.tencent.wework.flutter.engine.manager.EngineState

/** 引擎管理 */
object FlutterEngineManager {

    private const val EXTRA_KEY_SAVE_ENGINE_NAME = "save_engine_name"

    private val tag = "EngineBus"

    private var engineCache = EngineCache()

    private val listeners: MutableList<EngineStateListener> = mutableListOf()

    init {
        SafeTipsManager.getInstance().registerWeworkAccountStateObserver(this::onAccountStateChanged)
    }

    private fun onAccountStateChanged(state: Int) {
        // Listeners get beforeClear before clearAll runs and afterClear only after it returns.
        if (state == 3) {
            listeners.forEach { it.beforeClear() }

            clearEngines()

            listeners.forEach { it.afterClear() }
        }
    }

    fun clearEngines() {
        Logger3.info(tag, "onProfileChanged: before clear engine")
        engineCache.clearAll()
        Logger3.info(tag, "onProfileChanged: after clear engine")
    }

    fun restoreEngine(savedInstanceState: Bundle?): EngineHolder {
        var holder: EngineHolder? = null
        savedInstanceState?.let {
            if (it.containsKey(EXTRA_KEY_SAVE_ENGINE_NAME)) {
                val name = it.getString(EXTRA_KEY_SAVE_ENGINE_NAME)
                if (!name.isNullOrEmpty()) {
                    // If findEngine gives null for the saved name, control falls through to
                    // obtainEngine below.
                    holder = findEngine(name)
                }
                Logger3.info(tag, "onCreate: savedInstanceState - $name")
            }
        }

        if (holder == null) {
            holder = obtainEngine()
            Logger3.info(tag, "onCreate: ${holder!!.name}")
        }

        engineCache.setState(holder!!.name, EngineState.busy)
        return holder!!
    }

    fun destroyEngine(engineName: String) {
        Logger3.info(tag, "onDestroy: $engineName")
        engineCache.setState(engineName, EngineState.idle)
        engineCache.remove(engineName)
    }

    fun saveEngineName(outState: Bundle, engineName: String) {
        Logger3.info(tag, "onSavedInstanceState: $engineName")
        outState.putString(EXTRA_KEY_SAVE_ENGINE_NAME, engineName)
    }

    fun obtainEngine(): EngineHolder {
        val mainName = EngineNames.mainEngineName()
        // Example: the first call on an empty cache creates the main engine; later calls prefer an
        // idle cached engine and create a temporary one only when none is idle.
        if (!engineCache.contains(mainName)) {
            // 缓存里没有主引擎，则创建主引擎
            val engine = engineCache.createEngine(mainName)
            Logger3.info(tag, "getEngine111  createMain: $mainName")
            EngineReporter.report("$mainName")
            return EngineHolder(mainName, engine)
        }
        // 缓存里已有主引擎，能找到已使用过的&目前闲置的引擎，则返回
        val idleHolder = engineCache.idleEngine()
        if (idleHolder != null) {
            Logger3.info(tag, "getEngine222 hitCache: ${idleHolder.name}")
            EngineReporter.report("${idleHolder.name}")
            return idleHolder
        }
        // 缓存里已有主引擎，且目前无闲置引擎，则创建临时引擎
        val tempName = EngineNames.tempEngineName(null)
        val tempEngine = engineCache.createEngine(tempName)
        EngineReporter.report("$tempName")
        Logger3.info(tag, "getEngine333 createTemp: $tempName")
        return EngineHolder(tempName, tempEngine)
    }

    fun findEngine(engineName: String): EngineHolder? {
        return engineCache[engineName]
    }
}

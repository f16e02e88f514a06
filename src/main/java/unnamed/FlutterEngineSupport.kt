package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.flutter.engine.manager.EngineState
import io.flutter.embedding.engine.FlutterEngine
import java.util.concurrent.atomic.AtomicInteger

/** A Flutter engine and the name it is cached under. */
class EngineHolder(val name: String, val engine: FlutterEngine)

/** Told around the clearing of the engines when the account's data is cleared. */
interface EngineStateListener {
    fun beforeClear()

    fun afterClear()
}

/** Names of the engines: one main engine, and temporary ones while it is busy. */
object EngineNames {
    private val temp = AtomicInteger()

    fun mainEngineName(): String = "main_engine"

    fun tempEngineName(prefix: String?): String = "${prefix ?: "temp"}_engine_${temp.incrementAndGet()}"
}

/** Counts which engine the Flutter pages get. */
object EngineReporter {
    fun report(engineName: String) = StatReporter.reportWithValue("flutter_engine_obtain", engineName)
}

/**
 * The Flutter engines by name with their state. The main engine stays cached once made;
 * temporary engines leave the cache when their page is done.
 */
class EngineCache {
    private val engines = LinkedHashMap<String, EngineHolder>()
    private val states = HashMap<String, EngineState>()

    fun contains(name: String): Boolean = engines.containsKey(name)

    fun createEngine(name: String): FlutterEngine {
        val engine = FlutterEngine(WwUtil.appContext)
        engines[name] = EngineHolder(name, engine)
        states[name] = EngineState.idle
        return engine
    }

    fun idleEngine(): EngineHolder? = engines.values.firstOrNull { states[it.name] == EngineState.idle }

    fun setState(name: String, state: EngineState) {
        if (engines.containsKey(name)) states[name] = state
    }

    fun remove(name: String) {
        if (name == EngineNames.mainEngineName()) return
        engines.remove(name)
        states.remove(name)
    }

    operator fun get(name: String): EngineHolder? = engines[name]

    fun clearAll() {
        engines.clear()
        states.clear()
    }
}

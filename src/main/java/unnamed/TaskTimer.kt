package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/** Times named tasks; a result is kept as "scene/name" when the task was started in a scene. */
class TaskTimer private constructor() {
    private val starts = ConcurrentHashMap<String, Pair<Long, String?>>()
    val costs = ConcurrentHashMap<String, Long>()

    fun start(name: String, scene: String?) {
        starts[name] = SystemClock.elapsedRealtime() to scene
    }

    /** The task's time in ms, or -1 when it was not started. */
    fun stop(name: String): Long {
        val (start, scene) = starts.remove(name) ?: return -1
        return (SystemClock.elapsedRealtime() - start).also { costs[if (scene == null) name else "$scene/$name"] = it }
    }

    companion object {
        @JvmStatic
        val instance = TaskTimer()
    }
}

package unnamed

import android.os.Trace

/** Marks the launch tasks in the system trace, one section per task name. */
class StartupTrace private constructor() {
    fun begin(name: String) = Trace.beginAsyncSection(name, name.hashCode())

    fun end(name: String) = Trace.endAsyncSection(name, name.hashCode())

    companion object {
        @JvmStatic
        val instance = StartupTrace()
    }
}

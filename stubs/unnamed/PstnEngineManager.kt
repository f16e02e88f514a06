/*
 * Stand-in for the PSTN (telephone network) calling engine, a native engine this program does not
 * have: starting it only marks it started.
 */
package unnamed

class PstnEngineManager private constructor() {
    @Volatile
    var isInitialized = false
        private set

    fun initPstnEngine() {
        isInitialized = true
    }

    companion object {
        private val instance = PstnEngineManager()

        @JvmStatic
        fun getInstance(): PstnEngineManager = instance
    }
}

/*
 * Watches message dispatch on one Looper and reports slow messages with their stacks. start
 * registers this monitor with LooperDispatchWatcher. Dispatch start and end calls then drive the
 * stack provider for the messages the sampling controller picks. The provider receives this
 * monitor as its listener, and stacks whose cost exceeds the configured threshold are posted to
 * the callback through ThreadHelper.handler. stop unregisters the monitor and stops the provider.
 */
package unnamed

import android.os.Debug
import android.os.Looper
import com.tencent.bugly.common.looper.ILooperDispatchListener
import com.tencent.bugly.common.looper.LooperDispatchWatcher
import com.tencent.rmonitor.base.config.ConfigProxy
import com.tencent.rmonitor.common.logger.Logger
import com.tencent.rmonitor.looper.provider.StackQueueProvider

class LooperMonitor(private val config: LagConfig) : ILooperDispatchListener, LooperListener {

    private lateinit var looperName: String
    private var samplingController: SamplingController? = null
    private var looper: Looper? = null
    private var callback: LooperListener? = null
    private var stackProvider: StackProvider = createStackProvider()
    private var sampling = true

    override fun onAfterStack(stackInfo: StackInfo?) {
        // Stacks are dropped while a debugger is attached.
        if (Debug.isDebuggerConnected()) {
            Logger.f.d(TAG, "onAfterStack, in debugger mode.")
            return
        }
        if (stackInfo != null && stackInfo.cost > config.threshold) {
            ThreadHelper.handler.post {
                callback?.onAfterStack(stackInfo)
            }
        }
    }

    override fun onDispatchStart(msg: String?, startTime: Long) {
        recordStart(startTime)
    }

    override fun onDispatchEnd(msg: String?, endTime: Long, duration: Long) {
        recordEnd(endTime, duration)
    }

    private fun recordStart(startTime: Long) {
        // With no controller set, as before start, no message is sampled.
        sampling = samplingController?.shouldSample() ?: false
        if (sampling) {
            stackProvider.onStart(startTime)
        }
    }

    private fun recordEnd(endTime: Long, cost: Long) {
        if (sampling) {
            stackProvider.onEnd(endTime, cost)
        }
        // Reset to true after each end, so an end with no matching start still reaches the
        // provider.
        sampling = true
    }

    /**
     * Runs once, at construction. QuickStackProvider is used only when looper_stack is a
     * QuickStackConfig, a random draw falls below its sample rate, and the provider reports itself
     * available; otherwise StackQueueProvider is used.
     */
    private fun createStackProvider(): StackProvider {
        val config = ConfigProxy.getConfig().getItem("looper_stack").value
        if (config is QuickStackConfig) {
            if (Math.random() < config.getSampleRate()) {
                val provider = QuickStackProvider()
                if (provider.isAvailable()) {
                    Logger.f.d(TAG, "getStackProvider, QuickStackProvider")
                    return provider
                }
            }
        }
        return StackQueueProvider()
    }

    fun start(looper: Looper, callback: LooperListener, samplingController: SamplingController) {
        this.looper = looper
        this.looperName = looper.thread.name
        this.callback = callback
        // The provider is started and samplingController is set before registration, so dispatch
        // callbacks arrive only after both are ready.
        this.stackProvider.start(looper.thread, config, this)
        this.samplingController = samplingController
        this.looper?.let { LooperDispatchWatcher.register(it, this) }
        Logger.f.i(TAG, "prepare, looperName[$looperName]")
    }

    fun stop() {
        looper?.let { LooperDispatchWatcher.unregister(it, this) }
        looper = null
        stackProvider.stop()
        Logger.f.i(TAG, "stop, looperName[$looperName]")
    }

    override fun isOpen(): Boolean {
        return true
    }

    companion object {
        private const val TAG = "RMonitor_looper_Observer"
    }
}

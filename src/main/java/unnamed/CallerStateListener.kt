/*
 * Listener told a caller's process id when that caller connects or disconnects.
 */
package unnamed

interface CallerStateListener : BaseServiceInterface {
    fun onCallerConnected(callerPid:Int)
    fun onCallerDisconnected(callerPid:Int)
}

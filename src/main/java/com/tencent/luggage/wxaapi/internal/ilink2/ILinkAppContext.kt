/*
 * Holds the one process-wide setup of the iLink runtime, which a session needs before it can be
 * created. init runs once: it configures and opens logging under the given directory, builds the
 * start config with an optional debug IP, and then starts the shared Context. createAppSession,
 * foregroundChanged and networkChanged all force-unwrap that Context, so they need init to have
 * run first. The last created AppSession is kept in m_session.
 */
package com.tencent.luggage.wxaapi.internal.ilink2

import com.tencent.ilink.AppSession
import com.tencent.ilink.Context
import com.tencent.ilink.LogManager
import com.tencent.ilink.LogManager.Callback
import com.tencent.ilink.base.Proto.IlinkLogConfig
import com.tencent.ilink.network.Proto.IlinkLogLevel
import com.tencent.ilink.network.Proto.IlinkStartConfig
import com.tencent.luggage.wxaapi.internal.WxaApiConstants
import com.tencent.luggage.wxaapi.internal.debug.WxaDebugApiSnapshotIMPL
import com.tencent.mm.sdk.platformtools.BuildInfo
import com.tencent.mm.sdk.platformtools.Log

/**
 * The constructor is private, so the companion's instance is the only one.
 */
class ILinkAppContext private constructor(){
    private val TAG = "ILinkAppContext"
    private var m_iLinkAppId: String? = null
    private var m_ilinkDir: String? = null
    private var m_log: LogManager? = null
    private var m_logCallback: Callback? = null
    private var m_session: AppSession? = null

    private var m_isInit: Boolean = false

    var context: Context? = null
        private set

    fun createAppSession(iLinkAppId: String): AppSession {
        Log.i(TAG, "createAppSession iLinkAppId:$iLinkAppId")
        // Each call makes a new session and replaces the one stored in m_session.
        val appSession = context!!.newAppSession(iLinkAppId)
        m_session = appSession
        return appSession
    }

    fun init(iLinkDir: String) {
        // The flag is set before any setup runs, so later calls, even with another directory,
        // return at once.
        if (m_isInit) return
        m_isInit = true
        Log.i(TAG, "init stack:" + android.util.Log.getStackTraceString(Throwable()))
        m_ilinkDir = iLinkDir
        context = Context.getInstance()
        m_log = LogManager.getInstance()

        m_logCallback = object : Callback {
            override fun onFilterLogEvent(level: Int, tag: String, filename: String, funcname: String, line: Int, msg: String): Boolean {
                return true
            }

            override fun onWriteLogEvent(level: Int, tag: String, filename: String, funcname: String, line: Int, msg: String) {
                String.format("%s %d: %s", filename, line, msg)
            }
        }
        m_iLinkAppId = "iLinkAppId"

        val logConfig = IlinkLogConfig.newBuilder()
            .setLevel(IlinkLogLevel.kIlinkLogLevelDebug)
            .setCustomLog(false)
            .setEnableConsole(BuildInfo.DEBUG || WxaApiConstants.IS_DEBUG_API_ENABLED)
            .setEnableFilter(false)
            .build()

        m_log!!.init(logConfig)
        m_log!!.setCallback(m_logCallback)
        // Log files go in the log subfolder of the iLink directory.
        m_log!!.open("$m_ilinkDir/log", null)

        var startConfigBuilder = IlinkStartConfig.newBuilder()
            .setFileDir(m_ilinkDir)
            .setDebugNet(0)
        // A debug IP is set only when the debug API is enabled and the snapshot asks for a debug
        // IP.
        if (WxaApiConstants.IS_DEBUG_API_ENABLED) {
            if (WxaDebugApiSnapshotIMPL.getIsDebugIP()) {
                val debugIP = WxaDebugApiSnapshotIMPL.debugIP
                Log.d(TAG, "debug IP is [%s]", debugIP)
                startConfigBuilder.setDebugIp(debugIP)
            }
        }
        // The Context is started last, after logging is open, using the directory given to init.
        context!!.init(startConfigBuilder.build())
    }

    fun foregroundChanged(isForeground: Boolean) {
        context!!.foregroundChanged(isForeground)
    }

    fun networkChanged() {
        context!!.networkChanged()
    }

    companion object {
        val instance = ILinkAppContext()
    }
}

/*
 * Collects timing statistics per ReportType and logs summaries while open is true. Each type maps
 * to one NormalReport created at init. report wraps a block in start and end. For ApplyData,
 * NodeToView or HitCache, report then logs the per-run and lifetime summaries plus cache info and
 * clears the per-run counters. excReport wraps a nested block whose time end subtracts from the
 * open run of that type. When open is false, every wrapper just runs the block.
 */
package com.tencent.wxfun.platform.report

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.FunViewCacheManager
import com.tencent.wxfun.platform.utils.FunViewTimeUtil

object FunTimeReport {
    /**
     * Set when the object is first initialized; getTotalReport measures the current run time from
     * here.
     */
    private var startTime: Long = FunViewTimeUtil.getCurrentTimeMillis()
    /**
     * Keyed by ReportType.value and filled in init for every enum constant, so a lookup for any
     * type finds an entry.
     */
    private var reportMap: HashMap<String, NormalReport> = HashMap()
    /**
     * Defaults to false, which makes report and excReport run the block untimed and printReport
     * log nothing.
     */
    var open = false

    init {
        ReportType.values().forEach {
            reportMap[it.value] = NormalReport(it)
        }
    }

    private fun formatTime(millisecond: Long): String {
        // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, printed as 1[h]2[m]5[s].
        val hour = millisecond / (60 * 60 * 1000)
        val minute = (millisecond % (60 * 60 * 1000)) / (60 * 1000)
        val second = ((millisecond % (60 * 60 * 1000)) % (60 * 1000)) / 1000

        return "$hour[h]${minute}[m]${second}[s]"
    }

    private fun getSingleReport(type: ReportType): String {
        // Only the header depends on the type; the body lists every report's per-run figures
        // whatever the type.
        var result = when (type) {
            ReportType.ApplyData -> " \n ----Apply Data Time Summary---- \n"
            ReportType.NodeToView -> " \n ----NodeToView Time Summary---- \n"
            ReportType.HitCache -> " \n ----HitCache Time Summary---- \n"
            ReportType.Draw -> " \n ----Draw Time Summary---- \n"
            else -> " \n ----MileStone Summary---- \n"
        }
        ReportType.values().forEach {
            reportMap[it.value]?.let {
                result += it.print()
            }
        }
        return result
    }
    private fun getTotalReport(): String {
        // Unlike the single report, this lists each report's lifetime totals, which clean does not
        // reset.
        var result = " \n ----Total Time Summary---- \n" + "Current Run Time: ${formatTime(FunViewTimeUtil.getCurrentTimeMillis() - startTime)}" + "\n"

        ReportType.values().forEach {
            reportMap[it.value]?.let {
                result += it.printTotal()
            }
        }
        return result
    }

    private fun printReport(type: ReportType){
        if(!open) return
        VLog.i(getSingleReport(type))
        VLog.i(getTotalReport())
        VLog.i(FunViewCacheManager.printfInfo())
        // Clearing after logging makes each summary cover only the runs since the previous print.
        clean()
    }

    /**
     * Resets only the per-run counts and times; lifetime totals survive.
     */
    fun clean(){
        reportMap.values.forEach {
            it.clear()
        }
    }

    fun <T> excReport(type: ReportType, block: () -> T): T {
        if(!open)
            return block()

        // Because of the ?. calls below, a missing entry would only skip timing.
        val report = reportMap[type.value]

        // excStart does nothing unless a run of the same type is open, so a call outside report
        // records no exclusion.
        report?.excStart()
        val ans = block()
        report?.excEnd()

        return ans
    }


    fun judgeAndReport(type: ReportType) {
        // Only these three types trigger a log; the others, including Draw and Measure, only
        // accumulate.
        when (type) {
            ReportType.ApplyData -> {
                printReport(type)
            }
            ReportType.NodeToView -> {
                printReport(type)
            }
            ReportType.HitCache -> {
                printReport(type)
            }
            else -> {
            }
        }
    }

    fun <T> report(type: ReportType, block: () -> T): T {
        if(!open)
            return block()

        val report = reportMap[type.value]

        // start is ignored while a run of this type is already open; the first end closes the run.
        report?.start()
        val ans = block()
        report?.end()

        // Runs after end, so the printed summary already includes this run's time.
        judgeAndReport(type)

        return ans
    }

    /**
     * needReport false skips timing and logging even when open is true.
     */
    fun <T> report(type: ReportType, needReport: Boolean, block: () -> T): T {
        if (needReport)
            return report(type, block)
        else
            return block()
    }
}

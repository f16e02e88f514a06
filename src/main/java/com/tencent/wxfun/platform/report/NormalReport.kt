/*
 * Accumulates timings, in microseconds, for one ReportType. start and end bracket a run, and
 * excStart and excEnd mark an excluded span inside it. end adds the run time minus that span to
 * both the per-run and the lifetime counters. clear drops the per-run figures while the totals
 * persist.
 */
package com.tencent.wxfun.platform.report

import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.platform.utils.FunViewTimeUtil

class NormalReport(var type: ReportType) {
    /**
     * Zero means no run is open; start, end and excStart all test this.
     */
    private var startTime: Long = 0
    private var excStartTime: Long = 0
    /**
     * Holds the span measured by excEnd; end subtracts it and initRun zeroes it.
     */
    private var excTime: Long = 0
    var cnt: Int = 0
    var cntTotal: Int = 0
    var workTime: Long = 0L
    var workTimeTotal: Long = 0L

    fun clear() {
        initRun()
        cnt = 0
        workTime = 0
        // 总量是整个生命周期的统计，不能清
    }

    fun start() {
        if (startTime > 0)
            return
        startTime = FunViewTimeUtil.getCurrentMicroSecond()
    }

    fun end() {
        if (startTime > 0) {
            // Example: a run started at 1,000 µs and ended at 9,000 µs, with 2,000 µs excluded,
            // records 6,000 µs.
            val currentTime = FunViewTimeUtil.getCurrentMicroSecond() - startTime - excTime
            reportTime(currentTime)
            if (type == ReportType.Measure) {
                VLog.i("Measure time ---- $currentTime")
            }
        }
        // Runs even when no run was open, so an unmatched end leaves the counters unchanged.
        initRun()
    }

    fun excStart() {
        // An excluded span counts only inside an open run, and a second excStart keeps the first
        // span's start.
        if (excStartTime > 0 || startTime == 0.toLong()) {
            return
        }
        excStartTime = FunViewTimeUtil.getCurrentMicroSecond()
    }

    fun excEnd() {
        if (excStartTime > 0) {
            excTime = FunViewTimeUtil.getCurrentMicroSecond() - excStartTime
        }
        excStartTime = 0
    }

    fun initRun() {
        startTime = 0
        excStartTime = 0
        excTime = 0
    }

    fun reportTime(time: Long) {
        cnt += 1
        cntTotal += 1
        workTime += time
        workTimeTotal += time
    }

    private fun getTime(time: Long): String {
        // Example: 6,500 µs prints as 6[ms], since integer division drops the remainder.
        val time = time / 1000
        return "${time}[ms]"
    }

    private fun format(cnt: Int, workTime: Long): String {
        // Tag types such as Parser and Runtime print only their label, serving as section
        // headings.
        if (type.isTag) {
            return type.value + "\n"
        }
        // Types with no recorded runs are left out of the summary.
        if (cnt == 0 && workTime == 0L)
            return ""
        return type.value + " || HitTimes=${cnt}" + " || UseTime=" + getTime(workTime) + "\n"
    }


    fun print(): String {
        return format(cnt, workTime)
    }

    fun printTotal(): String {
        return format(cntTotal, workTimeTotal)
    }

}

package com.tencent.wxfun.task

/** Where [PlatformExecutors] runs a task: the IO or the computation pool, or the main thread. */
enum class SchedulerType {
    IO, COMPUTATION, MAIN
}

package com.tencent.wemeet.tmsdk.data

/** The parameters that TmsSdkService.initialize takes; none of them is read. */
class InitParams

package com.tencent.wemeet.tmsdk.data

/** The parameters that TmsSdkService.initialize takes; the first commit reads none of them. */
class InitParams

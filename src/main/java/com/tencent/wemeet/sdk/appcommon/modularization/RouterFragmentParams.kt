package com.tencent.wemeet.sdk.appcommon.modularization

/** What a router hands a fragment host when it pushes or pops a fragment. */
class RouterFragmentParams

package com.tencent.wxfun.platform.message

/** A value that crosses the native message channel, read in the order it was written. */
abstract class BaseParcelable : Parcelable

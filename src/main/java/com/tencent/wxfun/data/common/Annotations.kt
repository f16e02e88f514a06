package com.tencent.wxfun.data.common

/** The value is an attribute value as written in the template. */
@Retention(AnnotationRetention.SOURCE)
annotation class StringTypedef

/** The value is a string id of a [StringContainer]. */
@Retention(AnnotationRetention.SOURCE)
annotation class StringID

/** The value is a numeric attribute name. */
@Retention(AnnotationRetention.SOURCE)
annotation class AttrName

package com.tencent.wxfun.business.cnative.parcel

/** The native side's answer to a user lookup: {"mapping": [{id, name, english_name, avatar, vid}]}. */
class UserNameMappingParcelable : RobotJSONParcelable()

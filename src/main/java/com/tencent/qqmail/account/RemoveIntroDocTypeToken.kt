/*
 * Captures the type BaseResponse<EmptyBody> as a runtime-readable Guava TypeToken subclass.
 */
package com.tencent.qqmail.account

import com.google.common.reflect.TypeToken
import com.tencent.qqmail.utilities.BaseResponse
import com.tencent.qqmail.utilities.EmptyBody

class RemoveIntroDocTypeToken : TypeToken<BaseResponse<EmptyBody>>()

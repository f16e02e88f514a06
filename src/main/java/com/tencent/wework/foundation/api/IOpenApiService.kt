package com.tencent.wework.foundation.api

/** Open-platform app calls of the foundation layer, resolved through MK. */
interface IOpenApiService {
    fun IsAppOpened(businessId: Long): Boolean
}

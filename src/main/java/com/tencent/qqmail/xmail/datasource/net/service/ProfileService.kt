/*
 * Holds a Lazy ProfileApi client that createApi builds from the given config on the first read of
 * service.value.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.BaseApiConfig
import unnamed.BaseService

class ProfileService(
    serviceConfig: BaseApiConfig,
) : BaseService(serviceConfig) {

    @JvmField
    val service = lazy { createApi(ProfileApi::class.java) }

    interface ProfileApi
}

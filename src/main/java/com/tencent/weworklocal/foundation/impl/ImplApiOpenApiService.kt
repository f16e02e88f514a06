/*
 * Answers IsAppOpened by asking OpenApiService whether the app for the given business id should be
 * shown.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.foundation.api.IOpenApiService
import com.tencent.weworklocal.foundation.logic.OpenApiService

class ImplApiOpenApiService : IOpenApiService {
    override fun IsAppOpened(businessId: Long): Boolean {
        return OpenApiService.getService().isShouldShowApp(businessId)
    }
}

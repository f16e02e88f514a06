/*
 * Registers this module's service implementations by passing fourteen API interface classes to
 * MK.registerService, each paired with the fully qualified name of the class that implements it.
 * Only class names are passed, so no implementation instance is created here. The profile and
 * application implementations come from the logic subpackage, and the rest are ImplApi classes in
 * this package. The whole set is registered by the single regWeworkServiceApi call, and nothing
 * here guards against running it more than once.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wecomponent.MK
import com.tencent.wework.foundation.api.ICalendarService
import com.tencent.wework.foundation.api.IConversationService
import com.tencent.wework.foundation.api.IDepartmentService
import com.tencent.wework.foundation.api.ILoginService
import com.tencent.wework.foundation.api.IMailService
import com.tencent.wework.foundation.api.IModelService
import com.tencent.wework.foundation.api.IOpenApiService
import com.tencent.wework.foundation.api.IProfileSettings
import com.tencent.wework.foundation.api.IQyDiskService
import com.tencent.wework.foundation.api.ISettingManager
import com.tencent.wework.foundation.api.ITcntDocService2
import com.tencent.wework.foundation.api.IToDoService
import com.tencent.wework.foundation.api.logic.IApplication
import com.tencent.wework.foundation.api.logic.IProfile
import com.tencent.weworklocal.foundation.impl.logic.ApplicationApiImplLocal
import com.tencent.weworklocal.foundation.impl.logic.ProfileApiImplLocal
import unnamed.Logger3

object WeworkServiceApiRegister {
    fun regWeworkServiceApi() {
        // Marks the start of registration; there is no matching log line when it finishes.
        Logger3.logI("WeworkServiceApiRegister", "start regWeworkServiceApi")
        // Using ::class.java.name rather than a literal string means that renaming or moving an
        // implementation class also updates the name registered for it.
        MK.registerService(IProfile::class.java, ProfileApiImplLocal::class.java.name)
        MK.registerService(IApplication::class.java, ApplicationApiImplLocal::class.java.name)
        MK.registerService(ICalendarService::class.java, ImplApiCalendarService::class.java.name)
        MK.registerService(IConversationService::class.java, ImplApiConversationService::class.java.name)
        MK.registerService(IDepartmentService::class.java, ImplApiDepartmentService::class.java.name)
        MK.registerService(IMailService::class.java, ImplApiMailService::class.java.name)
        MK.registerService(IOpenApiService::class.java, ImplApiOpenApiService::class.java.name)
        MK.registerService(IProfileSettings::class.java, ImplApiProfileSettings::class.java.name)
        MK.registerService(IQyDiskService::class.java, ImplApiQyDiskService::class.java.name)
        MK.registerService(
            ITcntDocService2::class.java,
            ImplApiTcntDocService2::class.java.name
        )
        MK.registerService(ILoginService::class.java, ImplApiLoginService::class.java.name)
        MK.registerService(ISettingManager::class.java, ImplApiSettingManager::class.java.name)
        MK.registerService(IModelService::class.java, ImplApiModelService::class.java.name)
        MK.registerService(IToDoService::class.java, ImplApiToDoService::class.java.name)
    }
}

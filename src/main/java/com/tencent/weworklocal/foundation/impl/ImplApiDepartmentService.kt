/*
 * Implements IDepartmentService. Most calls go to the DepartmentService singleton, with results
 * relayed to the caller's callback. User search instead fans out through the current profile's
 * department service. Cached-department access goes through Department's static accessors.
 */
package com.tencent.weworklocal.foundation.impl

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.api.IDepartmentService
import com.tencent.wework.foundation.api.callback.ICommonResultCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchUserCallback
import com.tencent.wework.foundation.api.callback.ISetUserEmailCallback
import com.tencent.wework.foundation.api.model.IDepartment
import com.tencent.wework.foundation.api.model.IUser
import com.tencent.wework.foundation.model.pb.AppletAttrProto
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Department

class ImplApiDepartmentService : IDepartmentService {
    override fun ModifyUserInfo(
        email: String?,
        mobile: PhoneItemProtocol.PhoneItem?,
        phone: String?,
        gender: Int,
        name: String?,
        customInfo: AppletAttrProto.CustomAttrInfo?,
        field: Int,
        callback: ICommonResultCallback?
    ) {
        callback?.onResult(0, "")
    }

    override fun FetchAllUserToMemory() {
        DepartmentService.getDepartmentService().FetchAllUserToMemory()
    }

    override fun SearchUsers(keyword: String?, callback: ISearchUserCallback?) {
        // The service is fetched from the current profile's service manager rather than from
        // DepartmentService.getDepartmentService(), which the other methods use.
        val service = Application.getInstance()
            .GetProfileManager().GetCurrentProfile().serviceManager.GetDepartmentService()
        // The middle lambda argument is discarded and the tip/count callback does nothing, so only
        // state and data reach the caller.
        service.SearchUserAndDepartmentLocal(keyword, { state, ignore, data ->
            callback?.onResult(state, data)
        }, { tip, count -> })
        // Each search forwards its own result to the same callback, so one SearchUsers call can
        // produce two or three onResult calls.
        service.SearchExternalContacts(keyword, false, { state, data ->
            callback?.onResult(state, data)
        })
        // Archive search runs only when WwUtil reports it enabled; otherwise only the local and
        // external-contact searches run.
        if (WwUtil.Companion.isSearchArchEnabled())
            service.SearchArch(keyword, { state, data ->
                callback?.onResult(state, data)
            })

    }

    override fun SetEmailBind(
        email: String?,
        set_type: Int,
        auth_success: Boolean,
        need_clear_history: Boolean,
        cmd: Int,
        callback: ISetUserEmailCallback?
    ) {
        callback?.onResult(0, 0, "")
    }

    override fun GetUserByMailAddress(mailAddresses: Array<out String>?, callback: ICommonTypedResultCallback<Array<IUser>>?) {
        // A null users array is replaced with emptyArray, so the callback always receives non-null
        // data.
        DepartmentService.getDepartmentService()
            .GetUserByMailAddress(mailAddresses) { stateCode, users ->
                callback?.onResult(stateCode, data = users ?: emptyArray<IUser>())
            }
    }

    override fun getCacheDepartment(): IDepartment {
        return Department.getCacheDepartment()
    }


    override fun getCachedEmailType(mail: String?): Int =
        DepartmentService.getDepartmentService().getCachedEmailType(mail)

    override fun setCacheDepartment(department: IDepartment?) {
        // Null is ignored and leaves the previous cached department in place. The cast throws
        // ClassCastException for any IDepartment that is not the local Department.
        if (department != null) {
            Department.setCacheDepartment(department as Department)
        }
    }
}

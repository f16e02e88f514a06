/*
 * Implements IDepartmentService over the DepartmentService singleton and the static department
 * cache held by Department. Each asynchronous call passes its arguments on unchanged and relays
 * the result to the callback. A null callback still sends the request but drops the reply.
 * getCacheDepartment and setCacheDepartment read and write the same Department cache.
 */
package com.tencent.wework.foundation.impl

import com.tencent.wework.foundation.api.IDepartmentService
import com.tencent.wework.foundation.api.callback.ICommonResultCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchUserCallback
import com.tencent.wework.foundation.api.callback.ISetUserEmailCallback
import com.tencent.wework.foundation.api.model.IDepartment
import com.tencent.wework.foundation.api.model.IUser
import com.tencent.wework.foundation.logic.DepartmentService
import com.tencent.wework.foundation.model.Department
import com.tencent.wework.foundation.model.pb.AppletAttrProto
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol

class ImplApiDepartmentService : IDepartmentService {
    override fun getCachedEmailType(mail: String?): Int {
        return DepartmentService.getDepartmentService().getCachedEmailType(mail)
    }

    override fun FetchAllUserToMemory() {
        DepartmentService.getDepartmentService().FetchAllUserToMemory()
    }

    override fun getCacheDepartment(): IDepartment {
        return Department.getCacheDepartment()
    }

    override fun setCacheDepartment(department: IDepartment?) {
        // The cast throws for null or for any IDepartment that is not a Department, so only
        // Department instances can be cached.
        Department.setCacheDepartment(department as Department)
    }


    override fun GetUserByMailAddress(mailAddresses: Array<out String>?, callback: ICommonTypedResultCallback<Array<IUser>>?) {
        // The users array is passed to the callback's data parameter by name.
        DepartmentService.getDepartmentService().GetUserByMailAddress(mailAddresses) { errCode, users ->
            callback?.onResult(errCode, data = users)
        }
    }

    override fun ModifyUserInfo(email: String?, mobile: PhoneItemProtocol.PhoneItem?, phone: String?, gender: Int, name: String?, customInfo: AppletAttrProto.CustomAttrInfo?, field: Int, callback: ICommonResultCallback?) {
        // Only an error code comes back, and it is handed to the callback as is.
        DepartmentService.getDepartmentService().ModifyUserInfo(email, mobile, phone, gender, name, customInfo, field) { errCode ->
            callback?.onResult(errCode)
        }
    }

    override fun SearchUsers(keyword: String?, callback: ISearchUserCallback?) {
        DepartmentService.getDepartmentService().SearchUsers(keyword) { errCode, data ->
            callback?.onResult(errCode, data)
        }
    }

    /**
     * This method has no override, so it is not part of IDepartmentService and is reachable only
     * through an ImplApiDepartmentService reference. accessToken is its only non-nullable
     * parameter.
     */
    fun SetEmailBind(email: String?, set_type: Int, auth_success: Boolean, need_clear_history: Boolean, cmd: Int, callback: ISetUserEmailCallback?, accessToken: String) {
        // The result lambda comes before accessToken because that is the order the service
        // method's parameters take.
        DepartmentService.getDepartmentService().SetEmailBind(email, set_type, auth_success, need_clear_history, cmd,
                { errCode, errType, errMsg ->
                    callback?.onResult(errCode, errType, errMsg)
                }, accessToken)
    }
}

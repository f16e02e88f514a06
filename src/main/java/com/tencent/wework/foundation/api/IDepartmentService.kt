/*
 * Declares contact and department calls. Edits, searches, mail binding and lookup by address
 * report through callbacks. FetchAllUserToMemory takes no callback and returns nothing. The
 * cached-department and cached-email-type calls answer synchronously.
 */
package com.tencent.wework.foundation.api

import com.tencent.wework.foundation.api.callback.ICommonResultCallback
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback
import com.tencent.wework.foundation.api.callback.ISearchUserCallback
import com.tencent.wework.foundation.api.callback.ISetUserEmailCallback
import com.tencent.wework.foundation.api.model.IDepartment
import com.tencent.wework.foundation.api.model.IUser
import com.tencent.wework.foundation.model.pb.AppletAttrProto
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol

/** Contact and department calls of the foundation layer, resolved through MK. */
interface IDepartmentService {
    /**
     * Takes all editable user fields in one call, together with a plain Int field selector. Its
     * result arrives only through the ICommonResultCallback.
     */
    fun ModifyUserInfo(
        email: String?, mobile: PhoneItemProtocol.PhoneItem?, phone: String?, gender: Int, name: String?,
        customInfo: AppletAttrProto.CustomAttrInfo?, field: Int, callback: ICommonResultCallback?
    )
    fun FetchAllUserToMemory()
    fun SearchUsers(keyword: String?, callback: ISearchUserCallback?)
    fun SetEmailBind(
        email: String?, set_type: Int, auth_success: Boolean, need_clear_history: Boolean, cmd: Int,
        callback: ISetUserEmailCallback?
    )
    /**
     * The callback is typed to receive an array of IUser for the given addresses.
     */
    fun GetUserByMailAddress(mailAddresses: Array<out String>?, callback: ICommonTypedResultCallback<Array<IUser>>?)
    /**
     * Declared non-null, although setCacheDepartment accepts a null department.
     */
    fun getCacheDepartment(): IDepartment
    fun getCachedEmailType(mail: String?): Int
    fun setCacheDepartment(department: IDepartment?)
}

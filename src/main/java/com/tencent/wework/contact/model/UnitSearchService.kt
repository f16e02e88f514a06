package com.tencent.wework.contact.model

import com.tencent.weworklocal.foundation.callback.ICommCallback_String
import com.tencent.weworklocal.foundation.logic.DepartmentService
import unnamed.TextCallback

/** The details of department results of a contact search. */
class UnitSearchService {
    /** Hands the department's path to callback, with the item as extra. */
    fun loadSearchDetail(item: ContactItem, callback: TextCallback) {
        val department = item.source.department
        if (department == null) {
            callback.onResult(true, item, "")
            return
        }
        DepartmentService.getDepartmentService().GetDepartmentCutPathString(department.info.id, object : ICommCallback_String {
            override fun onResult(value: String?) {
                callback.onResult(value.isNullOrEmpty(), item, value)
            }
        })
    }
}

package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Department;

/** A list of departments; state 0 is success. */
public interface IGetChildDepartmentsCallback {
    void onResult(int state, Department[] departments);
}

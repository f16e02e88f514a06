package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.api.model.IDepartment;

/** A department of the SaaS service's organisation tree; the native layer fills the ones it hands out. */
public class Department implements IDepartment {
    public long mNativeHandle;
}

package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.api.model.IDepartment;

/** A department of the SaaS service's organisation tree, held as its protobuf info. */
public class Department implements IDepartment {
    private static volatile Department sCacheDepartment;

    public long mNativeHandle;
    private com.tencent.weworklocal.foundation.model.Department.Info info =
            new com.tencent.weworklocal.foundation.model.Department.Info();

    /** The department the contact screens last opened, kept across screens. */
    public static Department getCacheDepartment() {
        return sCacheDepartment;
    }

    public static void setCacheDepartment(Department department) {
        sCacheDepartment = department;
    }

    public com.tencent.weworklocal.foundation.model.Department.Info getInfo() {
        return info;
    }

    public void setInfo(com.tencent.weworklocal.foundation.model.Department.Info info) {
        this.info = info == null ? new com.tencent.weworklocal.foundation.model.Department.Info() : info;
    }
}

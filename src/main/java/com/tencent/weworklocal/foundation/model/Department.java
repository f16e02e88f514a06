package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.api.model.IDepartment;

/** A department of the local service's organisation tree. */
public class Department implements IDepartment {
    private static volatile Department sCacheDepartment;

    public long mNativeHandle;
    private long id;
    private long parentId;
    private long corpId;
    private String name = "";

    /** The department the contact screens last opened, kept across screens. */
    public static Department getCacheDepartment() {
        return sCacheDepartment;
    }

    public static void setCacheDepartment(Department department) {
        sCacheDepartment = department;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getCorpId() {
        return corpId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}

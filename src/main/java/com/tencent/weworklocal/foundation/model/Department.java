package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.api.model.IDepartment;
import com.tencent.wework.foundation.model.pb.NanoMessage;

/** A department of the local service's organisation tree, held as its protobuf info. */
public class Department implements IDepartment {
    private static volatile Department sCacheDepartment;

    public long mNativeHandle;
    private Info info = new Info();

    /** The department's data as the core hands it over. */
    public static final class Info extends NanoMessage {
        @Tag(1) public long id;
        @Tag(2) public long parentId;
        @Tag(3) public long corpId;
        @Tag(4) public String name;
        @Tag(5) public Extras extras;
    }

    public static final class Extras extends NanoMessage {
        /** The corp group the department belongs to, 0 for none. */
        @Tag(1) public long groupId;
    }

    /** The department the contact screens last opened, kept across screens. */
    public static Department getCacheDepartment() {
        return sCacheDepartment;
    }

    public static void setCacheDepartment(Department department) {
        sCacheDepartment = department;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info == null ? new Info() : info;
    }
}

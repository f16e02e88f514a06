package com.tencent.wework.foundation.model.pb;

/** Messages of the corp's departments. */
public interface WwDepartment {
    /** Names one department: its id in its corp. */
    final class DepartmentKey extends NanoMessage {
        @Tag(1) public long departmentId;
        @Tag(2) public long corpId;
    }
}

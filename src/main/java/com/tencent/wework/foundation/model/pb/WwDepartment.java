package com.tencent.wework.foundation.model.pb;

/** Messages of the corp's departments. */
public interface WwDepartment {
    /** Names one department: its id in its corp. */
    final class DepartmentKey extends NanoMessage {
        public long departmentId;
        public long corpId;
    }
}

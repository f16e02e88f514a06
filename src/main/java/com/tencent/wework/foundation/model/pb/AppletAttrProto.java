package com.tencent.wework.foundation.model.pb;

/** Custom-attribute messages of the foundation protocol. */
public interface AppletAttrProto {
    /** The custom attributes of a user (IDepartmentService.ModifyUserInfo). */
    final class CustomAttrInfo extends NanoMessage {
    }

    /** A mini-program as the corp's app list holds it. */
    final class AppletInfo extends NanoMessage {
    }
}

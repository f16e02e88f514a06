package com.tencent.wework.flutter.model.proto.lib_base_channels;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of the user channel: choosing contacts and departments, opening a profile. */
public interface UserApi {
    final class CommonChooseReq extends NanoMessage {
    }

    final class CommonChooseReply extends NanoMessage {
    }

    final class DepartmentChooseReq extends NanoMessage {
    }

    final class DepartmentChooseReply extends NanoMessage {
    }

    final class UserReq extends NanoMessage {
    }

    final class CommonReply extends NanoMessage {
    }
}

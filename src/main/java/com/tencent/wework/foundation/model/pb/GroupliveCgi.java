package com.tencent.wework.foundation.model.pb;

/** Live-class (group live) messages of the foundation protocol: the sign-in of a live. */
public interface GroupliveCgi {
    final class GetLivingSignInTaskInfoReq extends NanoMessage {
    }

    final class GetLivingSignInTaskInfoRsp extends NanoMessage {
    }

    final class PublishLivingSignInReq extends NanoMessage {
    }

    final class PublishLivingSignInRsp extends NanoMessage {
    }

    final class StudentSignInReq extends NanoMessage {
    }

    final class StudentSignInRsp extends NanoMessage {
    }
}

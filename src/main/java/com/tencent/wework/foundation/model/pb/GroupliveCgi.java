package com.tencent.wework.foundation.model.pb;

/** Live-class (group live) messages of the foundation protocol: the sign-in of a live. */
public interface GroupliveCgi {
    final class GetLivingSignInTaskInfoReq extends NanoMessage {
        public String liveId;
    }

    final class GetLivingSignInTaskInfoRsp extends NanoMessage {
        public long taskId;
        public long endTime;
        public boolean signedIn;
    }

    final class PublishLivingSignInReq extends NanoMessage {
        public String liveId;
        public long durationSeconds;
    }

    final class PublishLivingSignInRsp extends NanoMessage {
        public long taskId;
    }

    final class StudentSignInReq extends NanoMessage {
        public String liveId;
        public long taskId;
    }

    final class StudentSignInRsp extends NanoMessage {
        public boolean signedIn;
    }
}

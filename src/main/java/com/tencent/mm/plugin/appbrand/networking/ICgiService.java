package com.tencent.mm.plugin.appbrand.networking;

import com.tencent.mm.protobuf.BaseProtoBuf;
import com.tencent.mm.protocal.protobuf.ResponseProtoBuf;
import com.tencent.mm.vending.pipeline.Pipeable;

/**
 * Sends a mini-program's CGI request and decodes the answer as respClass.
 */
public interface ICgiService {

    /**
     * Blocks until the answer is there; null when the server gives none.
     */
    <T extends ResponseProtoBuf> T sync(String url, String appId, BaseProtoBuf req, Class<? extends T> respClass);

    /**
     * The same call as a pipeline that is already running: it terminates with the answer, or is
     * interrupted with the reason it failed.
     */
    <T extends ResponseProtoBuf> Pipeable<T> syncPipeline(String url, String appId, BaseProtoBuf req, Class<? extends T> respClass);
}

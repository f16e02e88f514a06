package com.tencent.mm.protocal.protobuf;

import com.tencent.mm.protobuf.BaseProtoBuf;

/**
 * Base of the messages a CGI answers with.
 */
public abstract class ResponseProtoBuf extends BaseProtoBuf {
}

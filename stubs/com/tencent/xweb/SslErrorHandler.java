/* Stand-in for the XWeb browser SDK's SslErrorHandler: goes on with or cancels a load. */
package com.tencent.xweb;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}

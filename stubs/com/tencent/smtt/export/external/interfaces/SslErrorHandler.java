/* Stand-in for the X5 (TBS) browser SDK's SslErrorHandler: goes on with or cancels a load. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}

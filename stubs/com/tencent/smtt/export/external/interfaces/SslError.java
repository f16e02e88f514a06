/* Stand-in for the X5 (TBS) browser SDK's SslError: the failing URL and its error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}

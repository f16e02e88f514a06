/* Stand-in for the X5 (TBS) browser SDK's ClientCertRequest: a server's ask for a client certificate. */
package com.tencent.smtt.export.external.interfaces;

public interface ClientCertRequest {
    String getHost();

    void cancel();

    void ignore();
}

/* Stand-in for the X5 (TBS) browser SDK's HttpAuthHandler: answers an HTTP auth challenge. */
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {
    void proceed(String username, String password);

    void cancel();
}

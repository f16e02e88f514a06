/* Stand-in for the XWeb browser SDK's HttpAuthHandler: answers an HTTP auth challenge. */
package com.tencent.xweb;

public interface HttpAuthHandler {
    void proceed(String username, String password);

    void cancel();
}

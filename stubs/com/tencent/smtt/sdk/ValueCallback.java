/* Stand-in for the X5 (TBS) browser SDK's ValueCallback: receives a result of the WebView. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}

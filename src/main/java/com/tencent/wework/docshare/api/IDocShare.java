/*
 * Component API for running a script in a page view, bound by annotation to DocShareApiImpl.
 */
package com.tencent.wework.docshare.api;

import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;

@ImplApi(name = "com.tencent.wework.docshare.DocShareApiImpl")
public interface IDocShare extends IApi {
    void executeJavaScript(View webView, String js, ValueCallback<String> valueCallback);
}

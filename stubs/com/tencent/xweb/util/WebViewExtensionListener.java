/*
 * Stand-in for the XWeb browser SDK's WebViewExtensionListener: the callbacks that an XWeb core
 * sends to the app; without a core none arrives.
 */
package com.tencent.xweb.util;

public interface WebViewExtensionListener {
}

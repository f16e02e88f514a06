// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: a part of a mini-program that JS APIs and canvases belong to.
package com.tencent.mm.plugin.appbrand.jsapi;

public interface AppBrandComponent {
}

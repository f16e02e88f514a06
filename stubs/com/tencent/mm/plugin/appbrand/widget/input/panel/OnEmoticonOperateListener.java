// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: told when the keyboard panel's emoticons are used.
package com.tencent.mm.plugin.appbrand.widget.input.panel;

public interface OnEmoticonOperateListener {
}

// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the panel shown under a mini-program's input field.
package com.tencent.mm.plugin.appbrand.widget.input;

public interface IBaseInputPanel {
    boolean isRealHeightSettled();
}

// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: a mini-program's input field.
package com.tencent.mm.plugin.appbrand.widget.input;

public interface IAppBrandInputWidget {
    void alignLeft();

    void alignRight();

    void alignCenter();
}

// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the state of a page's menu.
package com.tencent.mm.plugin.appbrand.menu;

public class MenuInfo {
}

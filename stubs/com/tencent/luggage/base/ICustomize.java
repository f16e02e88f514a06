// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: a part of the runtime that the host app may replace.
package com.tencent.luggage.base;

public interface ICustomize {
}

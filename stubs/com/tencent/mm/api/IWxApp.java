// Stand-in for the chat app's applet runtime API (the maker's SDK): the applet container service.
package com.tencent.mm.api;

public interface IWxApp {
}

// Stand-in for the chat app's applet runtime API (the maker's SDK): the open-platform API service.
package com.tencent.mm.api;

public interface IWxAppApi {
}

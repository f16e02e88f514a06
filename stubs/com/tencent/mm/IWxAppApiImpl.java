// Stand-in for the chat app's applet runtime (the maker's SDK): the open-platform service that the
// app registers for IWxAppApi. The runtime itself is not built in.
package com.tencent.mm;

import com.tencent.mm.api.IWxAppApi;

public class IWxAppApiImpl implements IWxAppApi {
}

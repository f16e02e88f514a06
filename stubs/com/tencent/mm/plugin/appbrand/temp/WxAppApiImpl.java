// Stand-in for the chat app's applet runtime (the maker's SDK): the applet container service that
// the app registers for IWxApp. The runtime itself is not built in.
package com.tencent.mm.plugin.appbrand.temp;

import com.tencent.mm.api.IWxApp;

public class WxAppApiImpl implements IWxApp {
}

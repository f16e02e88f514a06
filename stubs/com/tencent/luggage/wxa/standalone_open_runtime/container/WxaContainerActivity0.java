// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: the screen that hosts mini-program task 0.
package com.tencent.luggage.wxa.standalone_open_runtime.container;

import android.app.Activity;

public class WxaContainerActivity0 extends Activity {
}

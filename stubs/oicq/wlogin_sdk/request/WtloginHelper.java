/*
 * Stand-in for the login SDK's WtloginHelper (oicq.wlogin_sdk), a sign-in service that is not
 * rebuilt. The foundation Application hands one out; nothing in the app calls into it.
 */
package oicq.wlogin_sdk.request;

import android.content.Context;

public class WtloginHelper {
    public WtloginHelper(Context context) {
    }
}

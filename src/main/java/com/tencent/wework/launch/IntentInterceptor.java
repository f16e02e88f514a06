/*
 * Contract for spotting and then handling intercepted intents, with a static holder for one shared
 * instance.
 */
package com.tencent.wework.launch;

import android.content.Context;
import android.content.Intent;

public interface IntentInterceptor {

    boolean interceptIntent(Context context, Intent intent);
    boolean handleIntent(Context context, Intent interceptedIntent);

    class InterceptorHolder {
        public static IntentInterceptor instance;
    }
}

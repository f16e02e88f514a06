/*
 * A plain Handler bound to the given Looper, with no added behaviour.
 */
package com.tencent.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

public class MMHandler extends Handler {

    public MMHandler(Looper looper) {
        super(looper);
    }
}

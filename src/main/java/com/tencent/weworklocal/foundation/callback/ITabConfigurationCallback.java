/*
 * Callback giving an error code plus lists of visible and unvisible integer ids.
 */
package com.tencent.weworklocal.foundation.callback;

import java.util.List;

public interface ITabConfigurationCallback {
    void onResult(int errorcode, List<Integer> visibleList, List<Integer> unvisibleList);
}

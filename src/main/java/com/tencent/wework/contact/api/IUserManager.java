/*
 * Declares two vid lookups of the contacts module, one for a single vid and one for a batch, both
 * scoped by scene and corp id and answered through a callback.
 */
package com.tencent.wework.contact.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;

/** Looks contacts up by vid. */
@ImplApi(name = "unnamed.UserService")
public interface IUserManager extends IApi {
    void getUserByIdWithScene(long vid, int scene, long corpId, IGetUserCallback callback);

    void getUserByIdWithScene(long[] vids, int scene, long corpId, IGetUserByIdCallback callback);
}

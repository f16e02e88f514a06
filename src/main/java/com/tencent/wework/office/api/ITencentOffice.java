package com.tencent.wework.office.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;

/** The corp's online office features. */
@ImplApi(name = "com.tencent.wework.office.TencentOfficeImpl")
public interface ITencentOffice extends IApi {
    /** Whether forms go to the new forms pages. */
    boolean isTencentOfficeCollectEnabled();

    final class Instance {
        private Instance() {
        }

        public static ITencentOffice get() {
            return MK.service(ITencentOffice.class);
        }
    }
}

/*
 * Only a holder for Req, the contact-picking request of type 3; its private constructor prevents
 * instances. Req adds maxCount, sent as _wwselect_max_count after the base fields.
 */
package com.tencent.wework.api.model;

import android.os.Bundle;

/** Another app asks the user to pick contacts from those the app may see. */
public final class WWSelectPrivilegedContact {
    private WWSelectPrivilegedContact() {
    }

    public static class Req extends WWBaseMessage {
        public static final int TYPE = 3;

        public int maxCount;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public boolean checkArgs() {
            // A missing count reads as 0 from the Bundle, so such a request fails here, as does
            // any negative count.
            return super.checkArgs() && maxCount > 0;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            maxCount = bundle.getInt("_wwselect_max_count");
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putInt("_wwselect_max_count", maxCount);
        }
    }
}

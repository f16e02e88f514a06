/*
 * A request that BaseMessage.parse builds for type 1. Title, description, url and text travel as
 * _wwmedia_ extras after the base fields, which fromBundle and toBundle handle in the same order.
 */
package com.tencent.wework.api.model;

import android.os.Bundle;
import android.text.TextUtils;

/** Content that an app shares into the app: a text, or a link with its title and description. */
public class WWMediaMessage extends WWBaseMessage {
    public static final int TYPE = 1;

    public String title;
    public String description;
    public String url;
    public String text;

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public boolean checkArgs() {
        // Adds to the base's signed app id check. This fails only when both are empty, so a text
        // without a url passes, and so does a url without a text.
        return super.checkArgs() && !(TextUtils.isEmpty(url) && TextUtils.isEmpty(text));
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        title = bundle.getString("_wwmedia_title");
        description = bundle.getString("_wwmedia_description");
        url = bundle.getString("_wwmedia_url");
        text = bundle.getString("_wwmedia_text");
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_wwmedia_title", title);
        bundle.putString("_wwmedia_description", description);
        bundle.putString("_wwmedia_url", url);
        bundle.putString("_wwmedia_text", text);
    }
}

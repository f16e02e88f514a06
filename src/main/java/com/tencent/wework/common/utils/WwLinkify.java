package com.tencent.wework.common.utils;

import android.text.style.URLSpan;
import android.view.View;

/** Links in the app's texts. */
public final class WwLinkify {
    private WwLinkify() {
    }

    /**
     * A link that a subclass styles; highlighted while it is pressed. A click goes to the listener
     * when there is one, else opens the URL.
     */
    public static class StyleableURLSpan extends URLSpan {
        private final View.OnClickListener listener;
        private boolean highlighted;

        public StyleableURLSpan(String url, View.OnClickListener listener) {
            super(url);
            this.listener = listener;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            } else if (getURL() != null) {
                super.onClick(widget);
            }
        }
    }
}

// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: one entry of a page's menu.
package com.tencent.mm.ui.base;

public class MMMenuItem {
    private final int mId;
    private CharSequence mTitle;
    private int mIcon;
    private boolean mDisabled;

    public MMMenuItem(int id, CharSequence title) {
        mId = id;
        mTitle = title;
    }

    public int getItemId() {
        return mId;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    public void setDisabled(boolean disabled) {
        mDisabled = disabled;
    }
}

package com.tencent.wework.friends.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A user's name card: a subclass gives its layout and style and fills its texts. The card is the
 * root view of the layout; it is inflated, bound and given its corners on creation.
 */
public abstract class ElectronicNameCardView extends FrameLayout {
    /** The card, whose corners a style rounds. */
    protected View cardLayout;
    /** What is scaled to fit the screen. */
    protected View cardContentView;

    public ElectronicNameCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(LayoutInflater.from(context));
        bindViews();
        applyCorners();
    }

    public abstract View inflateLayout(LayoutInflater inflater);

    public abstract int getCustomStyleId();

    public void bindViews() {
        cardContentView = getChildAt(0);
        cardLayout = cardContentView;
    }

    public void applyCorners() {
    }

    public abstract void setCorpName(CharSequence text);

    public abstract void setPositionText(String text, int maxLines);

    public abstract void setUserName(CharSequence name, boolean fake);

    public abstract String getHintText(boolean isAddressBook);

    public abstract String getSubHintText(boolean isAddressBook);
}

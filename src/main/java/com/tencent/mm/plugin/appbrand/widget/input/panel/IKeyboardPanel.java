/*
 * Defines the panel that fills the keyboard area under an app-brand input, a pluggable factory for
 * it, and a minimal default. The default wraps one plain View whose height can be pinned with
 * setForcePanelHeight. Once a positive height is stored, every later measure pass uses it exactly,
 * and isRealHeightSettled reports whether a pass has applied it yet. Showing and hiding toggle
 * that same view's visibility. The lifecycle, emoticon and listener hooks do nothing in the
 * default.
 */
package com.tencent.mm.plugin.appbrand.widget.input.panel;

import android.content.Context;
import android.view.View;

import com.tencent.luggage.base.ICustomize;
import com.tencent.mm.plugin.appbrand.widget.input.IBaseInputPanel;
import com.tencent.mm.sdk.platformtools.Log;

public interface IKeyboardPanel extends IBaseInputPanel {

    /**
     * Creates the panel; the boolean tells the factory whether the panel is being built for an
     * app-brand context.
     */
    interface Factory extends ICustomize {

        IKeyboardPanel createPanel(final Context context, final boolean isInAppBrand);
    }

    /**
     * Default panel with no emoticon support, so supportSmileyInput is always false.
     */
    class DefaultPanelImpl implements IKeyboardPanel {
        private static final String TAG = "Luggage.IKeyboardPanel.DefaultPanelImpl";

        /**
         * Built once in the constructor and handed out by getPanelView, so all height and
         * visibility state lives on this view.
         */
        private View mView;
        /**
         * Zero means no forced height; setForcePanelHeight stores only positive values.
         */
        private int mForcePanelHeight;
        /**
         * Raised only while the view's onLayout call is running.
         */
        private boolean mInLayout;

        public DefaultPanelImpl(final Context context) {
            this.mView = new View(context) {
                @Override
                public void onLayout(boolean changed, int left, int top, int right, int bottom) {
                    DefaultPanelImpl.this.mInLayout = true;
                    super.onLayout(changed, left, top, right, bottom);
                    DefaultPanelImpl.this.mInLayout = false;
                }

                // Width passes through unchanged. When a forced height is stored it replaces the
                // parent's height spec with an EXACTLY spec, so forcing 600 yields a measured
                // height of 600 whatever the parent asks.
                @Override
                public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(
                            widthMeasureSpec
                            , mForcePanelHeight > 0
                                    ? MeasureSpec.makeMeasureSpec(mForcePanelHeight, MeasureSpec.EXACTLY)
                                    : heightMeasureSpec
                    );
                }
            };
        }

        @Override
        public boolean isRealHeightSettled() {
            Log.d(TAG, "[scrollUp] isRealHeightSettled, mForcePanelHeight %d, height %d, measuredHeight %d"
                    , mForcePanelHeight
                    , getHeight()
                    , getMeasuredHeight()
            );
            // False until a measure pass has applied the forced height: with 600 forced and a
            // measured height still 0 it returns false, then true once onMeasure has run. It is
            // also false while no height is forced.
            return mForcePanelHeight > 0 && mForcePanelHeight == getMeasuredHeight();
        }

        @Override
        public boolean setForcePanelHeight(int height) {
            // Rejects zero, negative and unchanged values, so a true result means the stored
            // height actually changed.
            if (height <= 0 || mForcePanelHeight == height) {
                return false;
            }

            mForcePanelHeight = height;
            return true;
        }

        private int getHeight() {
            return mView.getHeight();
        }

        private int getMeasuredHeight() {
            return mView.getMeasuredHeight();
        }

        @Override
        public int getForcedPanelHeight() {
            return mForcePanelHeight;
        }

        @Override
        public View getPanelView() {
            return mView;
        }

        @Override
        public void hideContentView(boolean isKeepPre) {
            // INVISIBLE keeps the view's space in layout, unlike GONE; isKeepPre is not consulted.
            mView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void setOnEmoticonOperationListener(OnEmoticonOperateListener listener) {

        }

        @Override
        public void setOnTextOperationListener(OnTextOperationListener listener) {

        }

        @Override
        public void showContentView() {
            mView.setVisibility(View.VISIBLE);
        }

        @Override
        public void showStoreEmoticon(boolean isShow) {

        }

        @Override
        public boolean supportSmileyInput() {
            return false;
        }

        /**
         * Asks the Android view for its own layout state rather than reading mInLayout.
         */
        @Override
        public boolean this_isInLayout() {
            return mView.isInLayout();
        }
    }

    int getForcedPanelHeight();

    View getPanelView();

    void hideContentView(boolean isKeepPre);

    void onDestroy();

    void onPause();

    void onResume();

    boolean setForcePanelHeight(int height);

    void setOnEmoticonOperationListener(OnEmoticonOperateListener listener);

    void setOnTextOperationListener(OnTextOperationListener listener);

    void showContentView();

    void showStoreEmoticon(boolean isShow);

    boolean supportSmileyInput();

    boolean this_isInLayout();
}

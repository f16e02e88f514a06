/*
 * A FrameLayout that fills its parent and serves as a screen body. It builds a TopBarView the
 * first time one is asked for. Once a LayoutCompleteListener is set, it compares each new measured
 * height with the current height to track whether the soft keyboard is showing, and reports when
 * the keyboard closes.
 */
package com.tencent.wework.setting.views.fingerprint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.wework.common.views.TopBarView;

import unnamed.Dimens;

public class QMBaseView extends FrameLayout {
   public ScrollView rootScrollView;
   public LinearLayout scrollBodyView;
   public boolean keyboardShowing = false; //键盘是否弹出
   public TopBarView topBar;

   public QMBaseView(Context context) {
      super(context);
      initLayoutParams();
   }

   /**
    * Each call builds a new bar, adds it to this frame at the topBarHeight dimension and replaces
    * topBar; getTopBar calls it only while topBar is null.
    */
   public TopBarView createTopBar() {
      this.topBar = new TopBarView(this.getContext(), null);
      this.topBar.bindView();
      this.topBar.initView();
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              this.getResources().getDimensionPixelOffset(Dimens.topBarHeight));
      addView(this.topBar, layoutParams);
      return this.topBar;
   }

   public TopBarView getTopBar() {
      if (this.topBar == null) {
         this.createTopBar();
      }
      return this.topBar;
   }

   public LayoutCompleteListener completeListener;

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (this.completeListener != null) {
         // Example: a laid-out height of 1800 and a new spec of 1000 sets keyboardShowing; a later
         // spec of 1800 against the current 1000 clears it and fires onComplete once. Nothing is
         // tracked while completeListener is null.
         int newSize = View.MeasureSpec.getSize(heightMeasureSpec);
         int currentSize = this.getHeight();
         if (currentSize > newSize) {
            this.keyboardShowing = true;
         } else if (this.keyboardShowing && currentSize < newSize) {
            this.keyboardShowing = false;
            completeListener.onComplete();
         }
      }

   }

   /**
    * final, so a subclass cannot change this step, which the constructor calls.
    */
   public final void initLayoutParams() {
      this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   }

   public ScrollView getRootScrollView() {
      return rootScrollView;
   }

   public LinearLayout getScrollBodyView() {
      return scrollBodyView;
   }

   public static interface LayoutCompleteListener {
      void onComplete();
   }
}

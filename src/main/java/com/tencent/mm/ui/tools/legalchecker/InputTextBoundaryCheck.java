/*
 * Checks whether a piece of text has a length inside configured bounds and reports the result
 * through a DoAfterCheck callback. The text comes either from a fixed string or from an EditText
 * that is read lazily. Length is counted by an InputTextLengthFilter mode, and Chinese counts as 2
 * by default. Unless shouldAllow2Input(true) is set, doAfterCheck() also installs a length filter
 * on the EditText. limitString is a standalone helper that truncates text to a counted limit.
 */
package com.tencent.mm.ui.tools.legalchecker;

import android.text.InputFilter;
import android.widget.EditText;

import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.mm.ui.tools.InputTextLengthFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class InputTextBoundaryCheck extends BoundaryCheck {

  public static final String TAG = "MicroMsg.InputTextBoundaryCheck";
  private byte _hellAccFlag_;

  public static final int STATUS_OK = 0, STATUS_LESS = 1, STATUS_MORE = 2;

  public interface DoAfterCheck {
    void doWhenOK(String input);

    void doWhenLess(String input);

    void doWhenMore(String input);
  }

  public DoAfterCheck mCallback;

  public String mText;
  public WeakReference<EditText> mEditTextWeakReference;
  public InputTextLengthFilter.Mode mMode;
  public int mInputMin;
  public int mInputMax;
  public boolean mShouldAllow2Input;
  public ArrayList<InputFilter> mFilters;

  public static InputTextBoundaryCheck check(EditText edittext) {
    return new InputTextBoundaryCheck(new WeakReference<EditText>(edittext));
  }

  /**
   * Null or empty input is returned as is. Text is only cut when its Chinese-as-2 count exceeds
   * the limit and the index returned by getMaxTextCountIndex is positive, below the limit and
   * inside the string; otherwise the full string is returned.
   */
  public static String limitString(String nickName, int limit) {
    if (!Util.isNullOrNil(nickName)) {
      int realLength = InputTextLengthFilter.getTextCountChineseAs2(nickName);
      InputTextLengthFilter.getOverLength(limit, nickName);
      if (realLength > limit) {
        int pos = InputTextLengthFilter.getMaxTextCountIndex(limit, nickName);
        if (pos > 0 && pos < limit && pos < nickName.length()) {
          nickName = nickName.substring(0, pos);
        }
      }
    }
    return nickName;
  }

  public void doAfterCheck(DoAfterCheck callback) {
    mCallback = callback;
    doAfterCheck();
  }

  public InputTextBoundaryCheck(WeakReference<EditText> edittext) {
    mEditTextWeakReference = edittext;
    mMode = InputTextLengthFilter.Mode.MODE_CHINESE_AS_2;
    // The bounds stay 0 until limit() is called, so with max 0 any non-empty text yields MORE.
    mShouldAllow2Input = false;
  }

  public InputTextBoundaryCheck limit(int min, int max) {
    mInputMin = min;
    mInputMax = max;
    return this;
  }

  public static InputTextBoundaryCheck check(String text) {
    return new InputTextBoundaryCheck(text);
  }

  public InputTextBoundaryCheck(String text) {
    mText = text;
    mMode = InputTextLengthFilter.Mode.MODE_CHINESE_AS_2;
    mShouldAllow2Input = false;
  }

  public InputTextBoundaryCheck addFilter(ArrayList<InputFilter> list) {
    mFilters = list;
    return this;
  }

  public InputTextBoundaryCheck countMode(InputTextLengthFilter.Mode mode) {
    mMode = mode;
    return this;
  }

  public InputTextLengthFilter newLengthFilter(int maxLength,
      InputTextLengthFilter.Mode mode) {
    return new InputTextLengthFilter(maxLength, mode);
  }

  @Override
  public int check() {

    // The EditText is read only when mText is null or empty, and the result is cached in mText, so
    // later checks reuse that text instead of reading the field again. With no EditText, empty
    // text counts as LESS.
    if (Util.isNullOrNil(mText)) {
      if (mEditTextWeakReference != null) {
        mText = mEditTextWeakReference.get().getText().toString().trim();
      } else {
        return STATUS_LESS;
      }
    }

    int count = InputTextLengthFilter.getTextCountByMode(mText, mMode);
    if (isOverFlow(count)) {
      Log.w(TAG, "you are crazy =.=!that is 2 GB character!");
      return STATUS_MORE;
    }
    if (count < mInputMin) {
      return STATUS_LESS;
    }
    if (count > mInputMax) {
      return STATUS_MORE;
    }
    return STATUS_OK;
  }

  @Override
  public void doAfterCheck() {

    // Filtering is on by default. A string-only instance has no EditText, so it returns here
    // before any callback unless shouldAllow2Input(true) was set.
    if (!mShouldAllow2Input) {

      if (mEditTextWeakReference == null) {
        Log.w(TAG, "edit text view is null");
        return;
      }
      InputFilter[] filters;

      if (Util.isNullOrNil(mFilters)) {
        InputTextLengthFilter filter = newLengthFilter(mInputMax, mMode);
        filters = new InputFilter[] { filter };
      } else {
        // The caller's list is changed in place, and each call appends one more length filter to
        // it; setFilters then replaces the view's existing filters.
        mFilters.add(newLengthFilter(mInputMax, mMode));
        filters = mFilters.toArray(new InputFilter[mFilters.size()]);
      }

      mEditTextWeakReference.get().setFilters(filters);
    }

    if (mCallback != null) {
      int status = check();

      switch (status) {
        default:
          return;
        case InputTextBoundaryCheck.STATUS_OK:
          mCallback.doWhenOK(mText);
          break;
        case InputTextBoundaryCheck.STATUS_LESS:
          mCallback.doWhenLess(mText);
          break;
        case InputTextBoundaryCheck.STATUS_MORE:
          mCallback.doWhenMore(mText);
          break;
      }
    }
  }

  /**
   * Sets a minimum of 0, so only the upper bound can fail for non-empty text.
   */
  public InputTextBoundaryCheck limit(int max) {
    mInputMin = 0;
    mInputMax = max;
    return this;
  }

  public InputTextBoundaryCheck shouldAllow2Input(boolean condition) {
    mShouldAllow2Input = condition;
    return this;
  }

}

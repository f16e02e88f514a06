/*
 * Checks a password typed twice into two EditText fields and reports the outcome through a
 * DoAfterCheck callback. check() compares the trimmed texts and then tests the length and
 * Chinese-character rules. doAfterCheck() can optionally install a length filter on the first
 * field, then maps check()'s status to one callback method. The limit, allowChinese and
 * shouldAllow2Input builders must be called before doAfterCheck(callback), because that call runs
 * the check at once.
 */
package com.tencent.mm.ui.tools.legalchecker;

import android.text.InputFilter;
import android.widget.EditText;

import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.mm.ui.tools.InputTextLengthFilter;

import java.lang.ref.WeakReference;

public class InputPassWordCheck extends BoundaryCheck {

    private static final int MAX_PASSWORD_LEN = 16;
    private static final String TAG = "MicroMsg.InputPassWordCheck";
    /**
     * Each status maps to one DoAfterCheck method in doAfterCheck(); the ordering in check()
     * decides which one wins when several apply.
     */
    public static final int STATUS_OK = 0, STATUS_LESS = 1, STATUS_MORE = 2, STATUS_NOT_EQUAL =
            3,
            STATUS_NULL = 4, STATUS_INCLUDE_CHINESE = 5;  // 包含中文
    private static final int MIN_PASSWORD_LEN = 4;
    private byte _hellAccFlag_;

    public interface DoAfterCheck {

        void doWhenOK(String input);

        void doWhenLess();

        void doWhenMore();

        void doWhenNotEqual();

        void doWhenNull();

        void doWhenIncludeChinese();
    }

    private DoAfterCheck mCallback;

    private WeakReference<EditText> mEditTextWeakReference;
    // 第二次输入的密码，用于比较
    private WeakReference<EditText> mEditTextWeakReferenceRe;
    private int mInputMin;
    private int mInputMax;
    private boolean mIsAllowChinese;
    private boolean mShouldAllow2Input;

    public static InputPassWordCheck check(EditText edittext, EditText re_edittext) {
        return new InputPassWordCheck(new WeakReference<EditText>(edittext),
                new WeakReference<EditText>(re_edittext));
    }

    public void doAfterCheck(DoAfterCheck callback) {
        mCallback = callback;
        doAfterCheck();
    }

    /**
     * Defaults are a length of 4 to 16, no Chinese, and no input filter, since mShouldAllow2Input
     * starts true.
     */
    public InputPassWordCheck(WeakReference<EditText> edittext, WeakReference<EditText> re_edittext) {
        mEditTextWeakReference = edittext;
        mEditTextWeakReferenceRe = re_edittext;
        mInputMin = MIN_PASSWORD_LEN;
        mInputMax = MAX_PASSWORD_LEN;
        mIsAllowChinese = false;
        mShouldAllow2Input = true;
    }

    /**
     * Both bounds are inclusive and are not validated; min greater than max makes every non-empty
     * matching input fail as LESS or MORE.
     */
    public InputPassWordCheck limit(int min, int max) {
        mInputMin = min;
        mInputMax = max;
        return this;
    }

    // 检查2次输入是否相同的
    @Override
    public int check() {
        // Both weak referents must still be alive here, because get() is dereferenced directly;
        // trimming means surrounding spaces never count toward length or equality.
        String NewPassword = mEditTextWeakReference.get().getText().toString().trim();
        String RePassword = mEditTextWeakReferenceRe.get().getText().toString().trim();

        // Emptiness is checked before equality, so one empty field reports NULL rather than
        // NOT_EQUAL.
        if (Util.isNullOrNil(NewPassword) || Util.isNullOrNil(RePassword)) {
            return STATUS_NULL;
        }

        if (!NewPassword.equals(RePassword)) {
            return STATUS_NOT_EQUAL;
        }
        // MODE_CHINESE_AS_1 counts each character as 1; with the defaults, "abc" typed twice gives
        // 3, below 4, so the result is LESS.
        int count = InputTextLengthFilter
                .getTextCountByMode(NewPassword, InputTextLengthFilter.Mode.MODE_CHINESE_AS_1);
        if (isOverFlow(count)) {
            return STATUS_MORE;
        }
        if (count < mInputMin) {
            return STATUS_LESS;
        }
        if (count > mInputMax) {
            return STATUS_MORE;
        }
        // The Chinese test runs last, so a too-short password containing Chinese reports LESS, not
        // INCLUDE_CHINESE.
        if (!mIsAllowChinese && Util.isChinese(NewPassword)) {
            return STATUS_INCLUDE_CHINESE;
        }
        return STATUS_OK;
    }

    /**
     * With mShouldAllow2Input false, this replaces every existing filter on the first field only;
     * the second field is left unfiltered.
     */
    @Override
    public void doAfterCheck() {

        if (!mShouldAllow2Input) {
            InputTextLengthFilter filter =
                    new InputTextLengthFilter(mInputMax, InputTextLengthFilter.Mode.MODE_CHINESE_AS_1);
            InputFilter[] filters = {filter};
            mEditTextWeakReference.get().setFilters(filters);
        }

        if (mCallback != null) {
            // The trimmed first-field text is what doWhenOK receives, which equals the second
            // field once check() returns OK.
            String Password = mEditTextWeakReference.get().getText().toString().trim();

            switch (check()) {
                case InputPassWordCheck.STATUS_OK:
                    mCallback.doWhenOK(Password);
                    break;
                case InputPassWordCheck.STATUS_LESS:
                    mCallback.doWhenLess();
                    break;
                case InputPassWordCheck.STATUS_MORE:
                    mCallback.doWhenMore();
                    break;
                case InputPassWordCheck.STATUS_NOT_EQUAL:
                    mCallback.doWhenNotEqual();
                    break;
                case STATUS_NULL:
                    mCallback.doWhenNull();
                    break;
                case STATUS_INCLUDE_CHINESE:
                    mCallback.doWhenIncludeChinese();
                    break;
                default:
                    break;
            }
        }
    }

    // 是否允许中文字符出现在密码里面
    public InputPassWordCheck allowChinese(boolean allow) {
        mIsAllowChinese = allow;
        return this;
    }

    public InputPassWordCheck shouldAllow2Input(boolean condition) {
        mShouldAllow2Input = condition;
        return this;
    }

}

/*
 * Shows the add-me variant of an electronic name card view. It inflates its own layout into
 * itself, binds the name, company, position and avatar views, and fills them through null-guarded
 * setters that hide empty text. applyCorners rounds the card and sets a fixed avatar image, so it
 * relies on bindViews having run first. The three fitScale methods measure the laid-out card
 * content, shrink it when it is taller than the screen height left after reserved areas, and shift
 * it up by half the overflow. Only fitScaleWithOffset records its result for getNormalScale and
 * getNormalTranY.
 */
package com.tencent.wework.friends.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.uitest.RoundedRelativeLayout;

import unnamed.Dimens;
import unnamed.Drawables;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Logger3;

public class AddMeWeworkElectronicNameCardView extends ElectronicNameCardView {
    public ViewGroup contentLayout;
    public TextView corpNameText;
    public ImageView avatarImage;

    public TextView nameText;
    public TextView positionText;

    /**
     * Last scale and rounded translation from fitScaleWithOffset; they stay 1 and 0 until that
     * method runs.
     */
    public float normalScale = 1f;
    public int normalTranY = 0;

    public AddMeWeworkElectronicNameCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // With a non-null root, the inflated views are attached to this view, and the returned
        // view is this view itself.
        View addMeCardView = inflater.inflate(Layouts.addMeWeworkElectronicNameCard, this);
        // Turning off clipping lets scaled or translated children draw outside this view's bounds
        // and padding.
        setClipChildren(false);
        setClipToPadding(false);
        return addMeCardView;
    }

    @Override
    public int getCustomStyleId() {
        return 10;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Each lookup returns null if the layout lacks that id; the setters below check for this
        // and then do nothing.
        this.contentLayout = (ViewGroup) findViewById(Ids.contentLayout);
        this.nameText = (TextView) findViewById(Ids.nameText);
        this.corpNameText = (TextView) findViewById(Ids.corpNameText);
        this.positionText = (TextView) findViewById(Ids.positionText);
        this.avatarImage = (ImageView) findViewById(Ids.avatarImage);
    }

    @Override
    public void applyCorners() {
        super.applyCorners();

        if (this.cardLayout instanceof RoundedRelativeLayout) {
            RoundedRelativeLayout r =  (RoundedRelativeLayout) this.cardLayout;
            // All four corners get a 15 dp radius, converted to pixels for the current screen
            // density.
            r.setCorners(WwUtil.dip2px(15.0F), WwUtil.dip2px(15.0F), WwUtil.dip2px(15.0F), WwUtil.dip2px(15.0F));
        }

        // avatarImage is used without a null check, so bindViews must have found it before this
        // runs.
        this.avatarImage.setImageResource(Drawables.addMeCardImage);
    }

    @Override
    public void setCorpName(CharSequence text) {
        if (this.corpNameText == null) {
            return;
        }
        Logger3.i("AddMeWeworkElectronicNameCardView", "setSubText", "text", text);
        this.corpNameText.setText(text);
    }

    @Override
    public void setPositionText(String text, int maxLines) {
        if(this.positionText == null) {
            return;
        }
        setTextWithLines(this.positionText, text, maxLines);
    }

    @Override
    public void setUserName(CharSequence name, boolean fake) {
        if (this.nameText == null) {
            return;
        }
        // The fake flag is not used here; the name is shown on a single line and hidden when it is
        // empty.
        setSingleLineText(this.nameText, StringUtil.charSequenceToString(name));
    }

    @Override
    public String getHintText(boolean isAddressBook) {
        // No hint text is shown for either the address-book case or the other case.
        return "";
    }

    @Override
    public String getSubHintText(boolean isAddressBook) {
        return "";
    }

    /**
     * Null or empty text hides the view with GONE. Otherwise the view is shown and wraps up to
     * maxLines when maxLines is above 1; a value of 1, 0 or below forces a single line.
     */
    public final void setTextWithLines(TextView textView, String text, int maxLines) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        if (text != null && text.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            if (maxLines > 1) {
                textView.setSingleLine(false);
                textView.setMaxLines(maxLines);
            } else {
                textView.setSingleLine(true);
                textView.setMaxLines(1);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public final void setSingleLineText(TextView textView, String text) {
        setTextWithLines(textView, text, 1);
    }

    // Shrinks the card to fit the remaining screen height and shifts it up by half the overflow.
    public float fitScaleStandard() {
        if (this.cardContentView == null) {
            return 1f;
        }
        // Reads the laid-out height, which is 0 before layout. needSpaceHeight is the screen
        // height minus the three reserved heights, a 30 dp gap and 30 dp of padding on each side.
        int statHeight = this.cardContentView.getHeight();
        int screenHeight = WwUtil.getScreenHeight();
        int padding = WwUtil.dip2px(30.0F);
        int cornerHeight = Dimens.reservedHeightTop;
        int space = WwUtil.dip2px(30.0F);
        int needSpaceHeight = screenHeight - (WwUtil.getDimensionPixelSize(cornerHeight) +  WwUtil.getDimensionPixelSize(Dimens.reservedHeightMiddle) + WwUtil.getDimensionPixelSize(Dimens.reservedHeightBottom)) - space - padding * 2;

        float scale = 1f;
        if (needSpaceHeight < statHeight) {
            // Example at 3x density: a 2000 px screen, 600 px of reserved heights, a 90 px gap and
            // 2 × 90 px of padding leave 1130 px, so a 1200 px card gets a scale of 1130/1200,
            // about 0.942.
            scale = ((float) needSpaceHeight) / statHeight;
        }

        float transY = 0f;
        if (needSpaceHeight < statHeight) {
            // The integer division truncates toward zero, so with 1130 and 1200 the shift is -35
            // px and moves the card up; there is no shift when the card already fits.
            transY = (float) ((needSpaceHeight - statHeight) / 2);
        }
        this.cardContentView.setTranslationY(transY);
        this.cardContentView.setScaleX(scale);
        this.cardContentView.setScaleY(scale);

        return scale;
    }

    // Same as fitScaleStandard with the compact layout's reserved heights.
    public float fitScaleCompact() {
        if (this.cardContentView == null) {
            return 1f;
        }
        int statHeight = this.cardContentView.getHeight();
        int screenHeight = WwUtil.getScreenHeight();
        int padding = WwUtil.dip2px(20.0F);
        int cornerHeight = Dimens.reservedHeightCompact;
        int space = WwUtil.dip2px(35.0F);
        // Available height subtracts the compact reserved height twice plus the top reserved
        // height, a 35 dp gap and 20 dp of padding on each side.
        int needSpaceHeight = screenHeight - (WwUtil.getDimensionPixelSize(cornerHeight) +  WwUtil.getDimensionPixelSize(cornerHeight) + WwUtil.getDimensionPixelSize(Dimens.reservedHeightTop)) - space - padding * 2;

        float scale = 1f;
        if (needSpaceHeight < statHeight) {
            scale = ((float) needSpaceHeight) / statHeight;
        }

        float transY = 0f;
        if (needSpaceHeight < statHeight) {
            transY = (float) ((needSpaceHeight - statHeight) / 2);
        }
        this.cardContentView.setTranslationY(transY);
        this.cardContentView.setScaleX(scale);
        this.cardContentView.setScaleY(scale);

        return scale;
    }

    // Fits the card below a top offset and remembers the resulting scale and translation.
    public float fitScaleWithOffset() {

        if (this.cardContentView == null) {
            return 1f;
        }
        int statusHeight = WwUtil.getStatusBarHeight();
        int statHeight = this.cardContentView.getHeight();
        int screenHeight = WwUtil.getScreenHeight();
        int cornerHeight = WwUtil.getDimensionPixelSize(Dimens.cardTopOffset);
        int space = WwUtil.dip2px(60.0F);
        // Available height also subtracts the status bar height, the top offset, a 60 dp gap, the
        // offset reserved height and 10 dp on each side.
        int needSpaceHeight = screenHeight - (space +  WwUtil.getDimensionPixelSize(Dimens.reservedHeightOffset))  - WwUtil.dip2px(10.0F) * 2 - cornerHeight - statusHeight;

        float scale = 1f;
        if (needSpaceHeight < statHeight) {
            scale = ((float) needSpaceHeight) / statHeight;
        }

        // The card is always pushed down by the top offset, and an overflow then adds its negative
        // half; for example, a 50 px offset and a -70 px overflow give 15 px.
        float transY = cornerHeight;
        if (needSpaceHeight < statHeight) {
            transY += ((float) ((needSpaceHeight - statHeight) / 2));
        }
        this.cardContentView.setTranslationY(transY);
        this.cardContentView.setScaleX(scale);
        this.cardContentView.setScaleY(scale);

        normalScale = scale;
        // Rounded because the translation is kept as whole pixels for getNormalTranY.
        normalTranY = Math.round(transY);
        return scale;
    }

    public float getNormalScale() {
        return normalScale;
    }

    public int getNormalTranY() {
        return normalTranY;
    }

}

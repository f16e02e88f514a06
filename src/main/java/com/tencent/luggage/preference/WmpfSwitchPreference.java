/*
 * A switch-style settings row built on a CheckBoxPreference. Every constructor sets the shared
 * base layout. onCreateView then hides the base row's arrow, empties its content area, and refills
 * it with a summary-and-checkbox layout followed by a 1dp divider line.
 */
package com.tencent.luggage.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.luggage.standalone_ext.R;
import com.tencent.mm.plugin.appbrand.ui.AppBrandLoadingSplashUtils;
import com.tencent.weui.base.preference.CheckBoxPreference;

public class WmpfSwitchPreference extends CheckBoxPreference{
    public static final String TAG = "Wmpf.WmpfCheckboxPreference";

    public WmpfSwitchPreference(Context context) {
        super(context);
        initLayout();
    }

    public WmpfSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public WmpfSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    /**
     * Called from each constructor so the layout is set before any view is created.
     */
    private void initLayout() {
        setLayoutResource(R.layout.item_setting_preference_base);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View root = super.onCreateView(parent);
        // The arrow and content ids must exist in the base layout, or the calls on them fail with
        // a NullPointerException.
        final View arrowView = root.findViewById(R.id.right_arrow);
        arrowView.setVisibility(View.GONE);
        final LinearLayout contentLayout = (LinearLayout) root.findViewById(R.id.content);
        // Vertical orientation stacks the divider under the inflated row instead of beside it.
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.removeAllViews();
        View.inflate(getContext(), R.layout.mm_preference_summary_checkbox, contentLayout);

        // 1dp divider below the checkbox row
        LinearLayout.LayoutParams devideParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AppBrandLoadingSplashUtils.fromDPToPix(getContext(), 1));
        // Added after the inflated row, so the divider is the last child and sits at the bottom.
        View devideView = new View(getContext());
        devideView.setBackgroundColor(getContext().getResources().getColor(R.color.list_devider_color));
        contentLayout.addView(devideView, devideParams);
        return root;
    }
}

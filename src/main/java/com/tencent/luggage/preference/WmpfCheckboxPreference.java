/*
 * An Android preference row that shows a checkbox and an optional summary text, made by emptying
 * the content area of a base settings layout and inflating an auth item layout into it. The
 * checked state is kept in a field until a view is bound. onBindView then pushes that field and
 * the summary into the found views. After that, isChecked and setChecked work on the live checkbox
 * as well.
 */
package com.tencent.luggage.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.luggage.standalone_ext.R;
import com.tencent.mm.sdk.platformtools.Util;

public class WmpfCheckboxPreference extends Preference{
    public static final String TAG = "MicroMsg.AppBrandAuthPreference";
    private CheckBox mCheckbox;
    // Checked state kept until the checkbox view is bound
    private boolean isChecked = false;
    private String mAuthSummary;
    private TextView mAuthSummaryTextView;

    public WmpfCheckboxPreference(Context context) {
        this(context, null);
    }

    /**
     * Once bound, the live checkbox is read, since taps change the view and not the field; before
     * binding the stored value is returned.
     */
    public boolean isChecked(){
        if(mCheckbox != null){
            return mCheckbox.isChecked();
        }else{
            return isChecked;
        }
    }

    /**
     * The base binding is not run, so only the checkbox and auth summary views are filled here; if
     * either id is absent from the inflated layout, that view is simply skipped.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBindView(View view) {
        mCheckbox = (CheckBox) view.findViewById(R.id.checkbox);
        if(mCheckbox != null){
            mCheckbox.setChecked(isChecked);
        }
        mAuthSummaryTextView = (TextView) view.findViewById(R.id.authSummary);
        // A null or empty summary leaves whatever text the layout already had.
        if(mAuthSummaryTextView != null && !Util.isNullOrNil(mAuthSummary)){
            mAuthSummaryTextView.setText(mAuthSummary);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View root = super.onCreateView(parent);
        // Replace the base layout's content with the auth item layout
        ViewGroup contentLayout = (ViewGroup) root.findViewById(R.id.root_content);
        contentLayout.removeAllViews();
        LayoutInflater inflateService = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        inflateService.inflate(R.layout.item_layout_preference_auth, contentLayout);

        return root;
    }
    
    /**
     * Storing the value lets a later onBindView restore it, and the visible box is updated at once
     * if already bound.
     */
    public void setChecked(boolean checked){
        isChecked = checked;
        if(mCheckbox != null){
            mCheckbox.setChecked(checked);
        }
    }

    public WmpfCheckboxPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance starts from the base settings layout
     * that onCreateView then refills.
     */
    public WmpfCheckboxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.item_setting_preference_base);
    }
    
    /**
     * The string is resolved at once but only appears on screen at the next onBindView.
     */
    public void setAuthSummary(int authSummaryResId){
        mAuthSummary = getContext().getString(authSummaryResId);
    }

}

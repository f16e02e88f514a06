/*
 * Compound row view that inflates a title item, an app grid, an icon and two dividers into itself,
 * styles them, and gives the grid an adapter from a static factory. Only the attribute constructor
 * builds anything, and it runs inflate, then style, then attach adapter. The last two steps
 * dereference views found during inflation. The factory is static and is read during construction,
 * so setItemView must run before any such view is inflated, or setupGridAdapter throws on the null
 * factory.
 */
package com.tencent.wework.homeschool.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.GroupSettingGridView;

import unnamed.AdapterFactory;
import unnamed.DrawableRes;
import unnamed.GridAdapter;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class HomeSchoolApplicationItemView extends LinearLayout {
    /**
     * Shared by every instance and replaced only through setItemView.
     */
    public static AdapterFactory adapterFactory;
    /**
     * Read when the adapter is attached, so a change affects only views built afterwards.
     */
    public static int numColumns = 5;
    public CommonItemView titleView = null;
    public GroupSettingGridView gridView = null;
    public GridAdapter adapter = null;
    public ImageView iconView = null;
    public View topDividerView = null;
    public View bottomDividerView = null;

    public CommonItemView getTitleView() {
        return this.titleView;
    }

    /**
     * This constructor inflates nothing, so every view field and the adapter stay null.
     */
    public HomeSchoolApplicationItemView(Context context) {
        super(context);
    }

    public HomeSchoolApplicationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyStyle();
        setupGridAdapter();
    }

    public static void setItemView(AdapterFactory factory) {
        adapterFactory = factory;
    }

    public final void initViews() {
        // Passing attachToRoot as true adds the layout's children under this LinearLayout, which
        // is why findViewById on this view finds them below.
        LayoutInflater.from(getContext()).inflate(LayoutRes.home_school_application_item, this, true);
        this.titleView = (CommonItemView) findViewById(IdRes.title_item);
        this.gridView = (GroupSettingGridView) findViewById(IdRes.app_grid);
        this.iconView = (ImageView) findViewById(IdRes.icon);
        this.topDividerView = findViewById(IdRes.top_divider);
        this.bottomDividerView = findViewById(IdRes.bottom_divider);
    }

    public final void setupGridAdapter() {
        this.gridView.setNumColumns(numColumns);
        GridAdapter apps = adapterFactory.create(getContext());
        this.adapter = apps;
        this.gridView.setAdapter(apps);
    }

    public final void applyStyle() {
        this.titleView.setBackgroundResource(DrawableRes.title_background_normal);
        this.titleView.setRightIconType(1);
        this.titleView.setDividerVisible(false);
        setBackgroundResource(DrawableRes.view_background);
        this.gridView.setExpanded(true);
        this.titleView.setBackgroundResource(DrawableRes.title_background);
    }
}

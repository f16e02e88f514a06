/*
 * Installs a factory that returns a prepared GridAdapter, builds the application item view from an
 * empty attribute set and measures it at an exact 500-pixel width. It then checks that the grid
 * took the factory's adapter, has five columns and is expanded, that the title row shows an arrow
 * and that the top divider is visible.
 */
package com.tencent.wework.homeschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.homeschool.views.HomeSchoolApplicationItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.GridAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeSchoolApplicationItemViewTest {

    @Test
    public void inflatedItemShowsATitleRowAndTheFactoriesGridInFiveColumns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridAdapter apps = new GridAdapter(activity);
        apps.setItems(Arrays.asList("Notice", "Homework"));
        // The factory is installed through a static setter before the view is constructed. The
        // lambda ignores its context and returns the same adapter instance, which assertSame then
        // expects.
        HomeSchoolApplicationItemView.setItemView(context -> apps);

        HomeSchoolApplicationItemView view = new HomeSchoolApplicationItemView(activity,
                Robolectric.buildAttributeSet().build());
        // Measuring runs with a fixed width of 500 and no height limit before the grid is
        // inspected.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertSame(apps, view.gridView.getAdapter());
        assertEquals(5, view.gridView.getNumColumns());
        assertTrue(view.gridView.isExpanded());
        assertEquals(CommonItemView.RIGHT_ICON_ARROW, view.getTitleView().getRightIconType());
        assertEquals(View.VISIBLE, view.topDividerView.getVisibility());
    }
}

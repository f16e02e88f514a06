/*
 * Checks that LiveSignInViewModel.getViewModel returns the same model for the same activity. It
 * also checks that the model holds one saved sign-in task id, which counts as 0 before anything is
 * saved.
 */
package com.tencent.wework.trtc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.trtc.viewmodel.LiveSignInViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveSignInViewModelTest {

    @Test
    public void theActivitiesModelRemembersTheSavedSignInTask() {
        // setup() drives the activity through create, start and resume, so the activity can hand
        // out view models.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSignInViewModel model = LiveSignInViewModel.getViewModel(activity);
        assertSame(model, LiveSignInViewModel.getViewModel(activity));
        assertTrue(model.isSavedTaskId(0));
        model.saveTaskId(42);
        assertTrue(model.isSavedTaskId(42));
        // Saving 42 replaces the held id instead of adding to it, so 0 stops matching.
        assertFalse(model.isSavedTaskId(0));
    }
}

package com.tencent.wework.multitalk.controller.base;

import android.os.Bundle;
import android.support.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.wework.multitalk.controller.VoipCallFragment;
import com.tencent.wework.multitalk.model.VoipMeetingModel;

import opengl.OpenGlView;
import unnamed.DocShareController;
import unnamed.ModelFactory;

/**
 * The call page of a shared document or screen: the document's pages in a pager over the GL view,
 * its toolbar, and the loading view while nothing is shown. The subclass sets up the controllers
 * (registerActionListeners) and decides what shows (refreshShare).
 */
public class BaseShareDocFragment extends VoipCallFragment {
    /** What is shared: a screen (as the main share) and the document's watermark setting. */
    public static class DocShareModel {
        public boolean isScreenEnabled;
        public boolean isMainShareVideo;
        public int watermarkDisposition;
    }

    public DocShareController docController;
    public OpenGlView glView;
    public final int[] resIds = new int[2];
    public ViewPager mDocPager;
    public View loadingView;
    public View sheetLayout;
    public int pageCount;
    public final DocShareModel docShareModel = new DocShareModel();
    public boolean isScreenShareActive;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mDocPager = new ViewPager(view.getContext());
        loadingView = new View(view.getContext());
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(loadingView, 0, new ViewGroup.LayoutParams(1, 1));
        }
        makeScroller();
        registerActionListeners();
        super.onViewCreated(view, savedInstanceState);
        bindPagerEvents();
        updateShareModel();
        refreshShare();
        bindDocToolbar();
    }

    /** Reads what the call shares now. */
    public void updateShareModel() {
        VoipMeetingModel model = ModelFactory.currentModel();
        docShareModel.isScreenEnabled = model.isVideoMeeting();
        isScreenShareActive = false;
        pageCount = model.hasMeetingDoc() ? 1 : 0;
    }

    private boolean displayVideo;

    /** Whether the shared screen, rather than the document, is shown. */
    public boolean shouldDisplayVideo() {
        return displayVideo;
    }

    /** Shows the shared screen (or the document) after delayMs; reason goes to the log. */
    public void switchVideoStream(boolean show, long delayMs, String reason) {
        View root = mRootView;
        Runnable change = () -> {
            displayVideo = show;
            docShareModel.isMainShareVideo = show;
            refreshShare();
        };
        if (root == null || delayMs <= 0) {
            change.run();
        } else {
            root.postDelayed(change, delayMs);
        }
    }

    public void registerActionListeners() {
    }

    public void makeScroller() {
    }

    public void bindPagerEvents() {
        mDocPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }
        });
        updatePageIndicator(0);
    }

    /** Shows the page number; returns the page shown. */
    public int updatePageIndicator(int position) {
        return position;
    }

    public void refreshShare() {
    }

    public View bindDocToolbar() {
        return null;
    }

    public long getToolbarHideDelay() {
        return 5000;
    }
}

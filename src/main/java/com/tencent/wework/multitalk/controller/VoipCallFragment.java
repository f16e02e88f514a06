/*
 * A base page of the call screen: it keeps the hosting VoipCallActivity, builds its view through
 * initLayout, and once the view exists runs initView, bindView, updateClock and
 * refreshMeetingTitle in that order. Every one of these hooks and both event callbacks does
 * nothing here, so a subclass overrides only the ones it needs.
 */
package com.tencent.wework.multitalk.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.wework.multitalk.data.IOnVoipEventLisnter;
import com.tencent.wework.multitalk.data.VoipEvent;

import unnamed.TpfEventListener;

/**
 * A page of the call screen. It makes its view (initLayout), then mounts the call screen's shared
 * parts into it (bindView); updateClock and refreshMeetingTitle keep its texts current.
 */
public class VoipCallFragment extends Fragment implements TpfEventListener, IOnVoipEventLisnter {
    /**
     * Null unless the host is a VoipCallActivity, so getCallActivity can return null.
     */
    public VoipCallActivity voipCallActivity;
    /**
     * BaseShareDocFragment posts its delayed stream switch on this view, and switches at once
     * while it is still null.
     */
    public View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof VoipCallActivity) {
            voipCallActivity = (VoipCallActivity) context;
        }
    }

    public VoipCallActivity getCallActivity() {
        return voipCallActivity;
    }

    public View initLayout(LayoutInflater inflater) {
        // The default is an empty plain View; a subclass returns its real layout here.
        return new View(inflater.getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = initLayout(inflater);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindView();
        updateClock();
        refreshMeetingTitle();
    }

    public void initView() {
    }

    public void bindView() {
    }

    public void updateClock() {
    }

    public void refreshMeetingTitle() {
    }

    @Override
    public void onVoipEvent(VoipEvent event) {
    }

    @Override
    public void onTPFEvent(String topic, int msgCode, int arg1, int arg2, Object obj) {
    }
}

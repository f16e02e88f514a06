// Stand-in for the Youtu SDK kit base page: inflates the page that setFragmentView names, looks
// up its views, shows tips, and leaves the camera calls to the page.
package com.tencent.youtu.sdkkit.uicommon.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public interface IPopTipHandler {
        void onCancel();

        void onOK();
    }

    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mRootView;

    public abstract void setFragmentView();

    public abstract void onCancel();

    public abstract void openCamera();

    public abstract void closeCamera();

    public abstract void startPreview(SurfaceHolder holder);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        setFragmentView();
        return mRootView;
    }

    public void setView(int layoutId) {
        mRootView = mInflater.inflate(layoutId, mContainer, false);
    }

    /** The stand-in's pages have no title bar, so there is nothing to hide. */
    public void setTitleGone() {
    }

    public View $(int id) {
        return mRootView.findViewById(id);
    }

    /** Looks the view up and makes this page its click listener. */
    public View $$(int id) {
        View view = $(id);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    public void popTip(String title, String message, final IPopTipHandler handler) {
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> handler.onOK())
                .setNegativeButton(android.R.string.cancel, (d, w) -> handler.onCancel())
                .show();
    }
}

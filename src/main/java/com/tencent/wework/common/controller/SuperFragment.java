package com.tencent.wework.common.controller;

import androidx.fragment.app.Fragment;

/** The base of the app's fragments. */
public class SuperFragment extends Fragment {
}

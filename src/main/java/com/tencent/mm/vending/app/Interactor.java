package com.tencent.mm.vending.app;

import android.content.Intent;

import com.tencent.mm.vending.lifecycle.ILifeCycle;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;

import java.util.ArrayList;
import java.util.List;

/**
 * The logic behind a screen. It lives as long as its presenter: what it keeps ends when it is
 * destroyed.
 */
public class Interactor implements ILifeCycleKeeper {
    private final List<ILifeCycle> mKept = new ArrayList<>();

    public void onCreate(Intent intent) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        List<ILifeCycle> kept;
        synchronized (mKept) {
            kept = new ArrayList<>(mKept);
            mKept.clear();
        }
        for (ILifeCycle lifeCycle : kept) {
            lifeCycle.dead();
        }
    }

    @Override
    public void keep(ILifeCycle lifeCycle) {
        synchronized (mKept) {
            mKept.add(lifeCycle);
        }
    }
}

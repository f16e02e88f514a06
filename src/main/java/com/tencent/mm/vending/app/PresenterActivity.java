/*
 * An Activity base that hands its create, resume, pause and destroy callbacks to one Presenter
 * built in the constructor, and sends interactor lookups and lifecycle registrations to that same
 * Presenter. Presenter work runs after the framework's onCreate and onResume and before its
 * onPause and onDestroy, so the presenter lives inside the framework's active window.
 */
package com.tencent.mm.vending.app;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.vending.functional.FunctionalGlueApi;
import com.tencent.mm.vending.lifecycle.ILifeCycle;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;

public abstract class PresenterActivity extends Activity implements ILifeCycleKeeper {
    private Presenter mPresenter;

    public PresenterActivity() {
        this.mPresenter = new Presenter();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent and this activity are passed once here; later interactor lookups rely on the
        // presenter having seen them.
        this.mPresenter.onCreate(this.getIntent(), this);
    }

    @Override
    public void onDestroy() {
        this.mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.mPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mPresenter.onResume();
    }

    public Interactor getInteractor() {
        return this.mPresenter.getInteractor();
    }

    /**
     * Passes this activity so the Presenter can resolve an interactor tied to it; T is inferred at
     * the call site.
     */
    public <T extends Interactor> T interactor(final Class<? extends Interactor> clazz) {
        return this.mPresenter.interactorForActivity(this, clazz);
    }

    public <T extends FunctionalGlueApi<? extends Interactor>> T interactorApi(final Class<? extends FunctionalGlueApi<? extends Interactor>> clazz) {
        return this.mPresenter.interactorApiForActivity(this, clazz);
    }

    public <T extends Interactor> T interactorApiInstance(final FunctionalGlueApi<? extends Interactor> functionalGlueApi) {
        return this.mPresenter.interactorApiInstanceForActivity(this, functionalGlueApi);
    }

    @Override
    public void keep(final ILifeCycle lifeCycle) {
        this.mPresenter.keep(lifeCycle);
    }
}

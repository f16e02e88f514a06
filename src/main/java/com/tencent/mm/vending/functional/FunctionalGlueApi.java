package com.tencent.mm.vending.functional;

import com.tencent.mm.vending.app.Interactor;

/**
 * The functions a screen calls on its interactor. A subclass names its interactor class as the type
 * argument, and the presenter hands it that interactor.
 */
public abstract class FunctionalGlueApi<_Interactor extends Interactor> {
    private _Interactor mInteractor;

    public void attach(_Interactor interactor) {
        mInteractor = interactor;
    }

    public _Interactor getInteractor() {
        return mInteractor;
    }
}

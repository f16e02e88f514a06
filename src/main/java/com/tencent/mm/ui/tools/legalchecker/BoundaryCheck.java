package com.tencent.mm.ui.tools.legalchecker;

/**
 * A length check on user input: check() gives a status code and doAfterCheck() reports it.
 */
public abstract class BoundaryCheck {

    public abstract int check();

    public abstract void doAfterCheck();

    /**
     * A negative count means the length passed Integer.MAX_VALUE while being summed.
     */
    protected boolean isOverFlow(int count) {
        return count < 0;
    }
}

/* Stand-in for the X5 (TBS) browser SDK's WebResourceError: a load error's code and text. */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}

/* Stand-in for the XWeb browser SDK's WebResourceError: a load error's code and text. */
package com.tencent.xweb;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}

/* Stand-in for the XWeb browser SDK's RenderProcessGoneDetail: why a page's renderer went away. */
package com.tencent.xweb;

public class RenderProcessGoneDetail {
    private final boolean crashed;

    public RenderProcessGoneDetail(boolean crashed) {
        this.crashed = crashed;
    }

    public boolean didCrash() {
        return crashed;
    }
}

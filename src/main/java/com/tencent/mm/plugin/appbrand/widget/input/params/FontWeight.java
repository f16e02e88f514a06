/*
 * Maps a weight name to an int style, falling back to NORMAL whenever InputParamsUtil.convert
 * yields null.
 */
package com.tencent.mm.plugin.appbrand.widget.input.params;

public enum FontWeight {
    NORMAL(0),
    BOLD(1);

    public final int style;

    FontWeight(final int style) {
        this.style = style;
    }

    public static FontWeight obtain(final String name) {
        return InputParamsUtil.nullAs(InputParamsUtil.convert(name, FontWeight.class), NORMAL);
    }
}

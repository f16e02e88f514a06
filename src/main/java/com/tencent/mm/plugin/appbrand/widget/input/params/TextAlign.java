/*
 * Turns an alignment name into LEFT, RIGHT or CENTER and applies it by calling the matching align
 * method on an input widget.
 */
package com.tencent.mm.plugin.appbrand.widget.input.params;

import com.tencent.mm.plugin.appbrand.widget.input.IAppBrandInputWidget;

public enum TextAlign {
    LEFT, RIGHT, CENTER;

    public void apply(final IAppBrandInputWidget inputWidget) {
        // A null widget is ignored, so apply can be called before a widget exists.
        if (inputWidget == null) {
            return;
        }

        switch (this) {
            case LEFT:
                inputWidget.alignLeft();
                break;
            case RIGHT:
                inputWidget.alignRight();
                break;
            case CENTER:
                inputWidget.alignCenter();
                break;
        }
    }

    public static TextAlign obtain(final String name) {
        // Falls back to LEFT whenever the conversion yields null.
        return InputParamsUtil.nullAs(InputParamsUtil.convert(name, TextAlign.class), LEFT);
    }
}

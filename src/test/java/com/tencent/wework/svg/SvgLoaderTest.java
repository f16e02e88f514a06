/*
 * Checks that SvgLoader.render draws an SVG stream into a 40x20 bitmap. With the default config
 * the 10x10 document is scaled by 2, centred, and each shape is painted with its own fill, or
 * black when it has none. In keep-paint mode every shape takes the configured colour instead, and
 * an html root gives no bitmap at all.
 */
package com.tencent.wework.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.tencent.wework.svg.util.SvgLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * NATIVE graphics mode makes Robolectric rasterise for real, so getPixel reads colours that were
 * actually drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgLoaderTest {

    /**
     * Encodes the markup as UTF-8 and always asks for a 40x20 canvas, so every pixel coordinate
     * below refers to that size.
     */
    private static Bitmap render(String svg, SvgConfig config) {
        return SvgLoader.render(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), 40, 20, config);
    }

    @Test
    public void tagsAreFittedToTheCanvasAndPaintedWithTheirFill() {
        Bitmap bitmap = render("<svg width=\"10\" height=\"10\"><g>"
                + "<circle cx=\"5\" cy=\"5\" r=\"5\" fill=\"#FF0000\"/>"
                + "<path d=\"M0,0 L2,0 L2,2 L0,2 Z\"/></g></svg>", new SvgConfig());
        // 10x10 scaled by 2 into 40x20, centred: x offset 10.
        assertEquals(Color.RED, bitmap.getPixel(20, 10));
        // The path square runs 0..2, which maps to x 10..14 and y 0..4 after scale 2 and offset
        // 10, so (11,1) lies inside it; having no fill attribute, it is black.
        assertEquals(Color.BLACK, bitmap.getPixel(11, 1));
        // x=2 falls in the left margin that centring leaves empty.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 10));
    }

    @Test
    public void keepPaintModeIgnoresFillsAndUnknownRootsGiveNothing() {
        SvgConfig config = new SvgConfig();
        config.renderTYpe = SvgConfig.RENDER_KEEP_PAINT;
        config.rendColor = Color.BLUE;
        Bitmap bitmap = render("<svg width=\"10\" height=\"10\"><circle cx=\"5\" cy=\"5\" r=\"5\" fill=\"#FF0000\"/></svg>", config);
        // The circle's red fill is ignored; rendColor decides the colour.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 10));
        assertNull(render("<html/>", config));
    }
}

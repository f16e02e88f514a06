package com.tencent.wework.svg.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tencent.wework.svg.SvgConfig;
import com.tencent.wework.svg.inflater.XmlBaseTag;
import com.tencent.wework.svg.inflater.XmlInflater;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Turns SVG XML (the svg, g, path and circle tags) into bitmaps, from a stream or from a URL; the
 * injector gives the headers that a download needs.
 */
public final class SvgLoader {
    private static volatile ISvgLoaderInjector injector;

    private SvgLoader() {
    }

    public interface ISvgLoaderInjector {
        Map<?, ?> getDownloadAuthHeader(String url);
    }

    public static void setInjector(ISvgLoaderInjector svgLoaderInjector) {
        injector = svgLoaderInjector;
    }

    /** The tag tree of the SVG, or null when it is not one the tags can read. */
    public static XmlBaseTag parse(InputStream input) {
        return new XmlInflater().inflater(input);
    }

    /** Draws the tree fitted into a new bitmap of the given size. */
    public static Bitmap render(XmlBaseTag root, int width, int height, SvgConfig config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(config.rendColor);
        root.render(new Canvas(bitmap), paint, config);
        return bitmap;
    }

    public static Bitmap render(InputStream input, int width, int height, SvgConfig config) {
        XmlBaseTag root = parse(input);
        return root == null ? null : render(root, width, height, config);
    }

    /** Downloads the SVG (on the calling thread) and renders it; null when it cannot be had. */
    public static Bitmap load(String url, int width, int height, SvgConfig config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            ISvgLoaderInjector current = injector;
            Map<?, ?> headers = current == null ? null : current.getDownloadAuthHeader(url);
            if (headers != null) {
                for (Map.Entry<?, ?> header : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream input = connection.getInputStream()) {
                return render(input, width, height, config);
            }
        } finally {
            connection.disconnect();
        }
    }
}

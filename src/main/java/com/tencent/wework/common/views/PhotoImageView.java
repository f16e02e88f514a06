package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.wework.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image view for avatars and message pictures. It shows the default image at once and, for an
 * http(s) url, the downloaded picture when it arrives (kept in a memory cache). Pictures that only
 * the chat file service can fetch (file ids, encrypted CDN urls) keep the default image.
 */
public class PhotoImageView extends AppCompatImageView {
    public static final int DEFAULT_AVATAR = R.drawable.photo_default_avatar;
    public static final int DEFAULT_PHOTO = R.drawable.photo_default_avatar;
    public static final int DEFAULT_IMAGE_RES = R.drawable.photo_default_image;
    public static final int DEFAULT_THUMBNAIL_RES = R.drawable.photo_default_image;

    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final float[] radii = new float[8];
    private boolean roundCorners;
    private final Path clip = new Path();
    private String loadingUrl;

    public PhotoImageView(Context context) {
        super(context);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContact(String url) {
        setContact(url, DEFAULT_AVATAR);
    }

    public void setContact(String url, int defaultRes) {
        setImage(url, defaultRes, null);
    }

    /** Shows the default image, then the picture at the url once loaded. */
    public void setImage(String url, int defaultRes, Object md5) {
        loadingUrl = url;
        Bitmap cached = url == null ? null : CACHE.get(url);
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        if (defaultRes != 0) {
            setImageResource(defaultRes);
        }
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            CACHE.put(url, bitmap);
            MAIN.post(() -> {
                if (url.equals(loadingUrl)) {
                    setImageBitmap(bitmap);
                }
            });
        });
    }

    /** A CDN picture encrypted with the aes key, which this view cannot open: the default image shows. */
    public void setImage(String url, int defaultRes, boolean thumbnail, boolean fade, Object md5, Object authKey,
                         Object aesKey) {
        loadingUrl = null;
        setImageResource(defaultRes);
    }

    /** A picture of the chat file service, which this view cannot fetch: the default image shows. */
    public void setImageByFileId(int defaultRes, Object fileId, long size, Object aesKey, int type, Object encryptKey,
                                 Object randomKey, Object sessionId, Object md5) {
        loadingUrl = null;
        setImageResource(defaultRes);
    }

    /** Clips the picture to rounded corners: top left, top right, bottom right, bottom left. */
    public void setCustomedRoundCornerMask(boolean enable, float topLeft, float topRight, float bottomRight,
                                           float bottomLeft) {
        roundCorners = enable;
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!roundCorners) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

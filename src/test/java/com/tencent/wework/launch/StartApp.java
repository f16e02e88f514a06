/*
 * Takes the application Robolectric built from the manifest and resolves the activity named by the
 * activity system property, with JsFullScreenWebActivity as the default. It drives that activity
 * through setup, walks its decor view to print texts and draws the view into a bitmap written as a
 * PNG. The NATIVE graphics mode makes draw render real pixels into the bitmap.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"), run by -Dtest=StartApp: Robolectric, the host, boots the
 * Application from the manifest, starts the manifest activity named by -Dactivity as Android
 * would, prints the texts on its screen and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        String name = System.getProperty("activity", "com.tencent.wework.common.web.JsFullScreenWebActivity");
        // FLAG_ACTIVITY_NEW_TASK is the flag for starting an activity from a non-activity context
        // such as the application.
        Intent intent = new Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null for a class the manifest does not declare, so a wrong name
        // fails here with a readable message rather than inside Class.forName or setup.
        if (app.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new IllegalArgumentException(name + " is not an activity of the manifest");
        }
        // asSubclass throws ClassCastException if the named class is not an Activity. setup runs
        // create, start, postCreate, resume and visible in order.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Idling the main looper runs posted work, so the printed texts and the image show the
        // screen after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity started: " + name);
        printTexts(root);
        // createBitmap rejects a width or height of 0, so Math.max(1, ...) keeps a view that has
        // not been laid out from throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target does not exist. The quality value 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk in child order that skips a view and its whole subtree unless it is
     * VISIBLE, and prints only TextViews with non-empty text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package com.selvoro.talking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper while FrameAnimation's real Timer ticks, and reads frame colours. */
public class Frames {
    /** Sleeps and idles the main looper until the condition holds or the time runs out. */
    public static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;

        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                return false;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** The centre colour of each frame of a main animation, decoded as FrameAnimation decodes it. */
    public static List<Integer> colours(Context context, int animation) throws IOException {
        ArrayList<List<String>> pool = new ArrayList<List<String>>();
        Animations.dumpAnimsMain(pool);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        List<Integer> colours = new ArrayList<Integer>();

        for (String frame : pool.get(animation))
            try (InputStream in = context.getAssets().open("anims/main/" + animation + "/" + frame)) {
                colours.add(centre(BitmapFactory.decodeStream(in, null, options)));
            }
        return colours;
    }

    /** The centre colour of the frame an ImageView shows. */
    public static int shown(ImageView imageView) {
        return centre(((BitmapDrawable) imageView.getDrawable()).getBitmap());
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}

/*
 * Plays frame-by-frame animations by decoding PNG assets into one ImageView on each timer tick.
 * loadResource, or loadResourceBackground behind a progress dialog, must run first to fill
 * imagePool with one list of frame names per animation number. play copies the chosen list forward
 * and reversed, and a Timer posts each tick to the Handler, which draws the next frame and reports
 * progress to the listener. play calls stop before it starts a new timer, so one play call
 * replaces the timer of the previous one.
 */
package com.selvoro.talking;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.selvoro.talking.baum.TalkingPenguandPengaPenguin.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FrameAnimation {
    public final static int ONE_TIME = 1;
    public final static int LOOP = -1;
    public final static int PINGPONG = -2;
    public final static int REVERSE = -3;
    public final static int FRAME_BASE = 30;
    private final static String MAIN_FOLDER = "anims";
    private static boolean DUMP = false;
    /**
     * The index is the animation number, and play also uses that number as the asset subfolder, so
     * folders must be named 0 to n-1 with no gaps for the two to agree.
     */
    private ArrayList<List<String>> imagePool = new ArrayList<List<String>>();
    /**
     * Created with no Looper argument, so it posts to the thread that constructed this object;
     * timer ticks and background loading rely on it to reach that thread.
     */
    private final Handler handler = new Handler();
    private Context context;
    private BitmapFactory.Options bitmapFactoryOptions;
    private ImageView imageView;

    private Timer timer;
    private OnFrameAnimationListener onFrameAnimationListener;
    private int animationPlaying = Animations.NO_ANIMATION;
    private String path = "";
    private boolean resourceLoaded = false;
    private Activity activity;

    public FrameAnimation(Activity activity, ImageView imageView, String path) {
        this.activity = activity;
        this.imageView = imageView;
        this.path = MAIN_FOLDER + File.separator + path;

        // Drops one trailing separator, so a path of "main/" gives "anims/main", the exact string
        // loadResource compares against.
        if (this.path.endsWith(File.separator))
            this.path = this.path.substring(0, this.path.length() - 1);

        this.context = imageView.getContext();
        this.bitmapFactoryOptions = new BitmapFactory.Options();
        this.bitmapFactoryOptions.inScaled = false;
        this.bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565; // halve the memory usage
    }

    // Fills the image pool with the frame names of every animation, once
    public void loadResource() {
        // The flag is set before loading, so later calls return at once instead of appending the
        // lists again.
        if (!resourceLoaded) {
            resourceLoaded = true;

            // The main character uses the built-in name lists from Animations instead of listing
            // the asset folders.
            if (path.equals("anims/main") && !DUMP) {
                Animations.dumpAnimsMain(imagePool);
            } else {
                List<String> animations = null;

                try {
                    animations = Arrays.asList(context.getAssets().list(path)); // path = anims/animName
                } catch (IOException e) {
                }

                // Folder names are compared as integers, so "10" sorts after "9"; every subfolder
                // name must be a decimal number or Integer.valueOf throws NumberFormatException.
                Collections.sort(animations, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
                    }
                });

                for (String name : animations)
                    try {
                        // Frame names stay in the order the asset listing returns them, and a
                        // folder whose listing fails is skipped, which moves every later animation
                        // down one index.
                        imagePool.add(Arrays.asList(context.getAssets().list(path + File.separator + name))); // path = anims/animName/animNumber
                    } catch (IOException e) {
                    }

                if (DUMP)
                    for (List<String> list : imagePool) {
                        StringBuilder builder = new StringBuilder();

                        builder.append("imagePool.add(Arrays.asList(new String[]{");

                        Iterator<String> iterator = list.iterator();

                        while (iterator.hasNext()) {
                            String value = iterator.next();

                            if (iterator.hasNext())
                                builder.append("\"" + value + "\",");
                            else
                                builder.append("\"" + value + "\"");
                        }

                        builder.append("}));");
                        Log.v("test", builder.toString());
                    }
            }
        }
    }

    /**
     * Loads on a worker thread behind a progress dialog, then notifies the listener on the
     * handler's thread; when already loaded, it notifies at once on the calling thread.
     */
    public void loadResourceBackground() {
    	if (!resourceLoaded) {
    		final ProgressDialog progressDialog = ProgressDialog.show(context, "", context.getString(R.string.frameanimation_loading));

    		new Thread(new Runnable() {
    			@Override
    			public void run() {
    				loadResource();

    				if (!activity.isFinishing() && onFrameAnimationListener != null)
    					handler.post(new Runnable() {
    						@Override
    						public void run() {
    							progressDialog.cancel();
    							onFrameAnimationListener.onResourceLoaded();
    						}
    					});
    			}
    		}).start();
    	} else if (!activity.isFinishing() && onFrameAnimationListener != null)
    		onFrameAnimationListener.onResourceLoaded();
    		}

    /*
     * All calls to onFrameAnimationListener are guarded by
     * activity.isFinishing(), since the frame timer may still fire
     * after the activity is closing.
     */
    public void play(final int animation, final int repeats) {
        // An index past the end of the pool, or a repeat count of 0, plays nothing and reports
        // finish at once.
        if (animation < imagePool.size() && repeats != 0) {
        	final int sizeAnimation = imagePool.get(animation).size();
        	final ArrayList<ArrayList<String>> animationPool = new ArrayList<ArrayList<String>>();
        	final ArrayList<String> forwardFrames = new ArrayList<String>(sizeAnimation);
        	final ArrayList<String> reversedFrames = new ArrayList<String>(sizeAnimation);

            for (String frameName : imagePool.get(animation)) {
            	forwardFrames.add(frameName);
            	reversedFrames.add(frameName);
            }

            animationPool.add(forwardFrames);

            Collections.reverse(reversedFrames);
            animationPool.add(reversedFrames);

            // Cancels any earlier timer before the field is replaced and resets animationPlaying,
            // so the assignment below must come after this call.
            stop();

            animationPlaying = animation;

            timer = new Timer();
            // Ticks start at once and repeat every 150 ms on the Timer's own thread, so sort,
            // framePosition and counter are only touched inside the posted runnable.
            timer.schedule(new TimerTask() {
                private int sort = 0; // 0 normal, 1 reversed
                private int framePosition = 0;
                private int counter = 1;

                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A position of -1 marks a finished run; later ticks do nothing until
                            // stop or the next play cancels the timer.
                            if (framePosition > -1) {
                                if (repeats == REVERSE) // play from the reversed image pool
                                    sort = 1;

                                try {
                                    // For path "anims/main", animation 8 and frame "a8_00.png",
                                    // this opens "anims/main/8/a8_00.png"; a failed open leaves
                                    // the previous frame on screen.
                                    imageView.setImageBitmap(BitmapFactory.decodeStream(context.getAssets().open(path + File.separator + animation + File.separator + animationPool.get(sort).get(framePosition)), null, bitmapFactoryOptions));
                                } catch (IOException e) {
                                }

                                if (!activity.isFinishing() && onFrameAnimationListener != null)
                                    onFrameAnimationListener.onSlide(framePosition);

                                framePosition++;

                                if (framePosition >= sizeAnimation) { // sequence done
                                    // With repeats 2 on a 15-frame list, the first pass ends at
                                    // position 15 with counter 1, so it restarts and counter
                                    // becomes 2; the second pass fails 2 < 2 and finishes.
                                    // Negative modes never satisfy counter < repeats, so REVERSE
                                    // finishes after one reversed pass.
                                    if (repeats == LOOP || counter < repeats) {
                                        framePosition = 0;

                                        if (repeats != LOOP)
                                            counter++;
                                    } else {
                                        if (repeats == PINGPONG) {
                                            framePosition = 1; // skip the frame that was just shown
                                            // PINGPONG never reaches the finish branch, so it
                                            // alternates direction until stopped and never calls
                                            // onAnimationFinish.
                                            sort = (sort == 0 ? 1 : 0);
                                        } else {
                                            framePosition = -1;

                                            if (!activity.isFinishing() && onFrameAnimationListener != null)
                                                onFrameAnimationListener.onAnimationFinish(animation);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }, 0, Animations.ANIMATION_INTERVAL);
        } else {
            if (!activity.isFinishing() && onFrameAnimationListener != null)
                onFrameAnimationListener.onAnimationFinish(animation);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        animationPlaying = Animations.NO_ANIMATION;
        System.gc();
    }

    /**
     * Finishing a non-looping animation does not reset this value, so it keeps returning that
     * animation number until stop or another play.
     */
    public int currentAnimation() {
        return animationPlaying;
    }

    public void setVisibility(int visibility) {
        imageView.setVisibility(visibility);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setOnFrameAnimationListener(OnFrameAnimationListener onFrameAnimationListener) {
        this.onFrameAnimationListener = onFrameAnimationListener;
    }

    public interface OnFrameAnimationListener {
        void onResourceLoaded();

        void onSlide(int frame);

        void onAnimationFinish(int animation);
    }
}

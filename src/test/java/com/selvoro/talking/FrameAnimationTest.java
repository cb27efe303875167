/*
 * Checks FrameAnimation's play modes against the real main assets by recording the centre colour
 * shown at each onSlide and each finished animation id. The test class is its own listener, and
 * setUp loads the main set before each test. Each test calls play and then drives the main looper
 * with Frames.runUntil while frames arrive. tearDown stops the animation so no frames leak into
 * the next test.
 */
package com.selvoro.talking;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameAnimationTest implements FrameAnimation.OnFrameAnimationListener {
    private final List<Integer> slides = new ArrayList<Integer>();
    private final List<Integer> finished = new ArrayList<Integer>();
    private int loaded;
    private Activity activity;
    private ImageView imageView;
    private FrameAnimation frameAnimation;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        imageView = new ImageView(activity);
        frameAnimation = new FrameAnimation(activity, imageView, "main");
        frameAnimation.setOnFrameAnimationListener(this);
        frameAnimation.loadResource();
    }

    @After
    public void tearDown() {
        frameAnimation.stop();
    }

    @Override
    public void onResourceLoaded() {
        loaded++;
    }

    @Override
    public void onSlide(int frame) {
        // Reads the pixel at the view's centre at the moment of each slide, so slides can be
        // compared with Frames.colours for the same animation.
        slides.add(Frames.shown(imageView));
    }

    @Override
    public void onAnimationFinish(int animation) {
        finished.add(animation);
    }

    @Test
    public void countAndReversePlayTheirPassesThenFinish() throws Exception {
        List<Integer> piano = Frames.colours(activity, 12);
        // A count of 2 plays the animation through twice: the slides must be its frames in order,
        // repeated once, with a single finish reported only after the second pass.
        frameAnimation.play(12, 2);
        assertEquals(12, frameAnimation.currentAnimation());
        assertTrue(Frames.runUntil(() -> !finished.isEmpty(), 5000));
        List<Integer> twice = new ArrayList<Integer>(piano);
        twice.addAll(piano);
        assertEquals(twice, slides);
        assertEquals(asList(12), finished);

        slides.clear();
        finished.clear();
        List<Integer> listen = Frames.colours(activity, 1);
        Collections.reverse(listen);
        // REVERSE plays one pass from the last frame to the first, so animation 1's colours are
        // compared reversed.
        frameAnimation.play(1, FrameAnimation.REVERSE);
        assertTrue(Frames.runUntil(() -> !finished.isEmpty(), 5000));
        assertEquals(listen, slides);
        assertEquals(asList(1), finished);
    }

    @Test
    public void pingpongTurnsAndLoopRepeatsUntilStopped() throws Exception {
        List<Integer> f = Frames.colours(activity, 12);
        frameAnimation.play(12, FrameAnimation.PINGPONG);
        assertTrue(Frames.runUntil(() -> slides.size() >= 7, 5000));
        // With three frames, ping-pong turns at each end without showing the end frame twice:
        // 0,1,2,1,0,1,2.
        assertEquals(asList(f.get(0), f.get(1), f.get(2), f.get(1), f.get(0), f.get(1), f.get(2)), slides.subList(0, 7));

        frameAnimation.stop();
        // Idling after stop lets anything already posted to the main looper run before the slides
        // are cleared, so it cannot spoil the loop check.
        shadowOf(Looper.getMainLooper()).idle();
        slides.clear();
        frameAnimation.play(12, FrameAnimation.LOOP);
        assertTrue(Frames.runUntil(() -> slides.size() >= 7, 5000));
        // LOOP wraps from the last frame straight back to the first and never reports a finish.
        assertEquals(asList(f.get(0), f.get(1), f.get(2), f.get(0), f.get(1), f.get(2), f.get(0)), slides.subList(0, 7));
        assertTrue(finished.isEmpty());

        frameAnimation.stop();
        assertEquals(Animations.NO_ANIMATION, frameAnimation.currentAnimation());
        shadowOf(Looper.getMainLooper()).idle();
        int count = slides.size();
        // The result is ignored: this only waits 400 ms to show that no slide arrives after stop.
        Frames.runUntil(() -> false, 400);
        assertEquals(count, slides.size());
    }

    @Test
    public void mistakesAndSecondLoadReportAtOnce() {
        // Animation 26 and a count of 0 each report a finish at once, with no slide shown and no
        // current animation left set.
        frameAnimation.play(26, FrameAnimation.ONE_TIME);
        frameAnimation.play(0, 0);
        assertEquals(asList(26, 0), finished);
        assertTrue(slides.isEmpty());
        assertEquals(Animations.NO_ANIMATION, frameAnimation.currentAnimation());

        // With the set already loaded in setUp, a background load must leave exactly one
        // onResourceLoaded and show no loading dialog.
        frameAnimation.loadResourceBackground();
        assertEquals(1, loaded);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

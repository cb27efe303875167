/*
 * Runs MainActivity end to end. It checks the loading dialog's text, then watches the ImageView's
 * centre colour until the frames shown have gone through the start animation and into wait's
 * second pass. Finally it checks that the picture stops changing after the activity is destroyed.
 */
package com.selvoro.talking.baum.TalkingPenguandPengaPenguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvoro.talking.Animations;
import com.selvoro.talking.Frames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Test
    public void loadsThenPlaysStartOnceThenLoopsWait() throws Exception {
        MainActivity activity = controller.setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.frameanimation_loading), shadowOf((ProgressDialog) dialog).getMessage().toString());

        ImageView imageView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<Integer> start = Frames.colours(activity, Animations.ANIMATION_START);
        List<Integer> wait = Frames.colours(activity, Animations.ANIMATION_WAIT);
        // Start once, then wait twice: the frames shown must come in this order, into wait's second pass.
        List<Integer> expected = new ArrayList<Integer>(start);
        expected.addAll(wait);
        expected.addAll(wait);
        List<Integer> shown = new ArrayList<Integer>();
        // A one-element array because the lambda cannot assign a local; it holds the index in
        // expected of the last frame matched.
        int[] position = { -1 };

        assertTrue(Frames.runUntil(() -> {
            if (imageView.getDrawable() != null) {
                Integer colour = Frames.shown(imageView);

                // Only a change of colour counts as a new frame, so a frame seen on several polls
                // is recorded once.
                if (shown.isEmpty() || !colour.equals(shown.get(shown.size() - 1))) {
                    shown.add(colour);
                    // Searching only past the last match lets polls skip frames but fails on any
                    // frame going backwards. For example, with a start of 3 frames and a wait of
                    // 2, expected is s0 s1 s2 w0 w1 w0 w1, and the loop ends once position reaches
                    // 5, the first frame of wait's second pass.
                    int next = expected.subList(position[0] + 1, expected.size()).indexOf(colour);
                    assertTrue("frames out of order: " + shown, next >= 0);
                    position[0] += next + 1;
                }
            }
            return position[0] >= start.size() + wait.size();
        }, 15000));
        // Loading has finished by now, so the dialog must be gone.
        assertFalse(dialog.isShowing());
        assertEquals(start.get(0), shown.get(0));

        controller.pause().stop().destroy();
        // The first wait lets anything already posted settle before the reference frame is read.
        Frames.runUntil(() -> false, 200);
        int last = Frames.shown(imageView);
        Frames.runUntil(() -> false, 450);
        assertEquals(last, Frames.shown(imageView));
    }
}

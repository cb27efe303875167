/*
 * Shows a full-screen ImageView driven by a FrameAnimation over the "main" set. onCreate starts a
 * background load, onResourceLoaded then plays the start animation once, and onAnimationFinish
 * switches to looping wait when start ends. onDestroy stops the animation.
 */
package com.selvoro.talking.baum.TalkingPenguandPengaPenguin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.selvoro.talking.Animations;
import com.selvoro.talking.FrameAnimation;

/**
 * Shows the character: loads the main animation set, plays the start animation once, then loops
 * the wait animation.
 */
public class MainActivity extends Activity implements FrameAnimation.OnFrameAnimationListener {
    private FrameAnimation frameAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        setContentView(imageView);

        frameAnimation = new FrameAnimation(this, imageView, "main");
        frameAnimation.setOnFrameAnimationListener(this);
        frameAnimation.loadResourceBackground();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so no further frames reach the view once the activity is
        // gone; MainActivityTest checks the picture stays fixed after destroy.
        frameAnimation.stop();
        super.onDestroy();
    }

    @Override
    public void onResourceLoaded() {
        frameAnimation.play(Animations.ANIMATION_START, FrameAnimation.ONE_TIME);
    }

    @Override
    public void onSlide(int frame) {
    }

    @Override
    public void onAnimationFinish(int animation) {
        if (animation == Animations.ANIMATION_START)
            frameAnimation.play(Animations.ANIMATION_WAIT, FrameAnimation.LOOP);
    }
}

// Stand-in for the SVGAPlayer library (not served by any registry): an ImageView that plays an SVGADrawable frame by frame.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private ValueAnimator animator;
    private SVGACallback callback;
    /** Times the animation plays; 0 repeats it until stopped. */
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only loopCount is read here. The library's view also reads other attributes, such as
        // source and autoPlay, and loads and plays the file named in them itself.
        if (attrs != null) loops = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "loopCount", 0);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) return;
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        SVGAVideoEntity video = drawable.getVideoItem();
        animator = ValueAnimator.ofInt(0, Math.max(0, video.frames - 1));
        animator.setDuration(video.frames * 1000L / Math.max(1, video.fps));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            drawable.setCurrentFrame((Integer) a.getAnimatedValue());
            if (callback != null) callback.onStep(drawable.getCurrentFrame(), a.getAnimatedFraction());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}

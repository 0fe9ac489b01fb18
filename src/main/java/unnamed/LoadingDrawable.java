/*
 * Draws a spinner of twelve rounded bars around the centre of its bounds and turns it in 30-degree
 * jumps while its ValueAnimator runs. start registers this drawable as the update listener,
 * onAnimationUpdate snaps the value and invalidates, and draw rotates by that angle. The bar path
 * is cached per bounds size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class LoadingDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int width = 0;

    public int height = 0;

    public int rotation = 0;

    public ValueAnimator animator;

    public Path path = new Path();

    public LoadingDrawable() {
        // A null interpolator makes ValueAnimator run linearly, so 30 to 3600 over 10000 ms is ten
        // full turns, one per second, repeated without end.
        animator = ValueAnimator.ofInt(30 , 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // Example: bounds 220 pixels wide give radius 10, so the bar spans x 160 to 220 and is 20
        // tall around the vertical centre.
        float radius = Math.max(1.0F , width / 22.0F);

        // Rebuild the rounded bar only when the bounds change
        if (this.width != width || this.height != height) {
            path.reset();
            path.addCircle(width - radius , height / 2.0F , radius ,Path.Direction.CW);
            path.addRect(width - radius * 5.0F , height / 2.0F - radius , width - radius ,height / 2.0F + radius ,Path.Direction.CW);
            path.addCircle(width - radius * 5.0F , height / 2.0F , radius ,Path.Direction.CW);

            this.width = width;
            this.height = height;
        }

        // Twelve bars in 30 degree steps, each one more opaque than the last
        canvas.save();
        canvas.rotate(rotation , width / 2.0F , height / 2.0F);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((5 + i) * 17);
            canvas.rotate(30 ,  width / 2.0F , height / 2.0F);
            canvas.drawPath(path , paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle down: 47 becomes 30, and 89 becomes 60.
        rotation = ((int)animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // Adding the listener only when the animator is not running keeps repeated start calls
            // from registering it twice; stop removes it again.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}

/*
 * Wraps a view's animator behind a weak reference, so each chained setter forwards to
 * view.animate() only while the view still exists and does nothing otherwise. From API 16 the
 * caller's listener is attached directly. Below API 16 the listener is stored in a view tag, and
 * CompatAnimatorListener relays the callbacks. That relay also runs the one-shot start and end
 * actions and restores the layer type. Update listeners are attached only from API 19.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimatorCompat {
    /**
     * Held weakly so that this wrapper does not keep the view reachable.
     */
    public WeakReference<View> viewRef;

    /**
     * One-shot actions that CompatAnimatorListener runs and then clears; nothing else reads them.
     */
    public Runnable startAction = null;
    public Runnable endAction = null;

    /**
     * Layer type to restore when the animation ends; -1 means none is pending.
     */
    public int layerType = -1;


    public ViewAnimatorCompat(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public ViewAnimatorCompat alpha2(float value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public void cancel2() {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public long getDuration2() {
        final View view = viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        // Returns 0 once the view is gone.
        return 0;
    }

    public ViewAnimatorCompat setDuration2(long value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(value);
        }
        return this;
    }

    public ViewAnimatorCompat setInterpolator2(Interpolator value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(value);
        }
        return this;
    }

    public ViewAnimatorCompat setListener2(final ViewAnimationListener listener) {
        final View view = viewRef.get();
        if (view != null) {
            // From API 16 the listener goes straight to the animator, so this path ignores the
            // start and end actions and layerType.
            if (Build.VERSION.SDK_INT >= 16) {
                setListenerCompat(view, listener);
            }
            else {
                // keep the listener in a view tag and route callbacks through the compat listener
                view.setTag(2113929216, listener);
                // The relay looks up the stored listener by tag on every callback, so a later
                // setListener2 call replaces it.
                setListenerCompat(view, new CompatAnimatorListener(this));
            }
        }
        return this;
    }

    public final void setListenerCompat(View view, final ViewAnimationListener listener) {
        // A null listener clears whatever listener the animator had.
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onStart(view);
                }
            });
        }
        else {
            view.animate().setListener(null);
        }
    }

    public ViewAnimatorCompat setStartDelay2(long value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(value);
        }
        return this;
    }

    public ViewAnimatorCompat setUpdateListener2(final ViewUpdateListener listener) {
        final View view = viewRef.get();
        // Below API 19 update listeners are ignored, and a null listener clears the existing one.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener listener2 = null;
            if (listener != null) {
                listener2 = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        listener.onUpdate(view);
                    }
                };
            }
            view.animate().setUpdateListener(listener2);
        }
        return this;
    }

    public void start2() {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public ViewAnimatorCompat translationY2(float value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    /**
     * Relays animator callbacks to the listener stored in the view tag and runs the wrapper's
     * one-shot actions.
     */
    public static class CompatAnimatorListener implements ViewAnimationListener {
        public ViewAnimatorCompat animator;

        /**
         * Reset on start and set after end handling; below API 16 this limits end handling to once
         * per start.
         */
        public boolean started;

        public CompatAnimatorListener(ViewAnimatorCompat animator) {
            this.animator = animator;
        }

        @Override
        public void onCancel(View view) {
            // A missing tag, or a tag that is not a ViewAnimationListener, is ignored.
            final Object listenerTag = view.getTag(2113929216);
            ViewAnimationListener listener = null;
            if (listenerTag instanceof ViewAnimationListener) {
                listener = (ViewAnimationListener) listenerTag;
            }
            if (listener != null) {
                listener.onCancel(view);
            }
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onEnd(View view) {

            int layerType = animator.layerType;
            // Restores the saved layer type once, then marks none as pending.
            if (layerType > -1) {
                view.setLayerType(layerType, null);
                animator.layerType = -1;
            }
            // From API 16, end handling runs on every call; below API 16, only the first onEnd
            // after a start runs it.
            if (Build.VERSION.SDK_INT >= 16 || !started) {
                ViewAnimatorCompat viewPropertyAnimatorCompat = this.animator;
                Runnable endAction = viewPropertyAnimatorCompat.endAction;
                if (endAction != null) {
                    // Cleared before it runs, so a re-entrant end callback cannot run it a second
                    // time.
                    viewPropertyAnimatorCompat.endAction = null;
                    endAction.run();
                }
                final Object listenerTag = view.getTag(2113929216);
                ViewAnimationListener listener = null;
                if (listenerTag instanceof ViewAnimationListener) {
                    listener = (ViewAnimationListener) listenerTag;
                }
                if (listener != null) {
                    listener.onEnd(view);
                }
                started = true;
            }
        }

        @Override
        public void onStart(View view) {
            started = false;
            int layerType = animator.layerType;
            // While a layer type is pending, the view gets layer type 2 for the animation, and
            // onEnd restores the saved value.
            if (layerType > -1) {
                view.setLayerType(2, null);
            }
            ViewAnimatorCompat viewPropertyAnimatorCompat = this.animator;
            Runnable startAction = viewPropertyAnimatorCompat.startAction;
            if (startAction != null) {
                // Cleared before running, so each start action fires only once.
                viewPropertyAnimatorCompat.startAction = null;
                startAction.run();
            }
            final Object listenerTag = view.getTag(2113929216);
            ViewAnimationListener listener = null;
            if (listenerTag instanceof ViewAnimationListener) {
                listener = (ViewAnimationListener) listenerTag;
            }
            if (listener != null) {
                listener.onStart(view);
            }
        }
    }
}

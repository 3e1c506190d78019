// Stand-in for com.plattysoft.leonids.ParticleSystem (the Leonids particle library, not served
// here), with the six-argument constructor and the setters the app calls: emits the drawable as
// ImageViews in the parent view, moved on each tick of a main-looper Handler (every 16 ms, like
// Leonids' emitting timer) from the emit point with the speed and acceleration set, faded out over
// the end of their life and then removed. A Handler tick rather than an endless animator, because
// Robolectric's looper never idles while an endless animator runs. The last two constructor
// arguments are read as the callers pass them: a flag and the frame's height, a floor the
// particles do not fall below.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final ViewGroup parentView;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final boolean hasFloor;
    private final int floor;
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();

    // Pixels per millisecond (squared for the acceleration).
    private float accelerationX;
    private float accelerationY;
    private float speedMinX;
    private float speedMaxX;
    private float speedMinY;
    private float speedMaxY;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator;

    private int emitterX;
    private int emitterY;
    private boolean emitting;
    private long emitted;

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive, boolean hasFloor, int floor) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.hasFloor = hasFloor;
        this.floor = floor;
    }

    /** Angle in degrees, 0 pointing right and 90 down the screen. */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public ParticleSystem setSpeedByComponentsRange(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        this.speedMinX = speedMinX;
        this.speedMaxX = speedMaxX;
        this.speedMinY = speedMinY;
        this.speedMaxY = speedMaxY;
        return this;
    }

    public ParticleSystem setFadeOut(long millis, Interpolator interpolator) {
        fadeOutMillis = millis;
        fadeOutInterpolator = interpolator;
        return this;
    }

    /** Emits from (emitterX, emitterY) in the parent view until stopEmitting. */
    public void emit(int emitterX, int emitterY, int particlesPerSecond) {
        updateEmitPoint(emitterX, emitterY);
        emitting = true;
        Handler handler = new Handler(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long totalTime = SystemClock.uptimeMillis() - start;
                while (emitting && emitted <= totalTime * particlesPerSecond / 1000) {
                    emitted++;
                    if (particles.size() < maxParticles) {
                        particles.add(new Particle(totalTime));
                    }
                }
                for (Particle particle : new ArrayList<>(particles)) {
                    particle.move(totalTime);
                }
                if (emitting || !particles.isEmpty()) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public void updateEmitPoint(int emitterX, int emitterY) {
        this.emitterX = emitterX;
        this.emitterY = emitterY;
    }

    /** New particles stop; those alive finish their life. */
    public void stopEmitting() {
        emitting = false;
    }

    private class Particle {
        private final ImageView view = new ImageView(parentView.getContext());
        private final long born;
        private final float startX = emitterX - drawable.getIntrinsicWidth() / 2f;
        private final float startY = emitterY - drawable.getIntrinsicHeight() / 2f;
        private final float speedX = speedMinX + random.nextFloat() * (speedMaxX - speedMinX);
        private final float speedY = speedMinY + random.nextFloat() * (speedMaxY - speedMinY);

        Particle(long born) {
            this.born = born;
            view.setImageDrawable(drawable);
            parentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void move(long now) {
            long age = now - born;
            if (age >= timeToLive) {
                parentView.removeView(view);
                particles.remove(this);
                return;
            }
            float y = startY + speedY * age + accelerationY * age * age;
            view.setTranslationX(startX + speedX * age + accelerationX * age * age);
            view.setTranslationY(hasFloor ? Math.min(y, floor) : y);
            long fadeStart = timeToLive - fadeOutMillis;
            if (fadeOutInterpolator != null && age > fadeStart) {
                view.setAlpha(1 - fadeOutInterpolator.getInterpolation((age - fadeStart) / (float) fadeOutMillis));
            }
        }
    }
}

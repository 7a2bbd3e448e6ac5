/*
 * Holds per-thread spring animation state: the ordered list of running animations, delayed start
 * times keyed by animation, a flag telling the frame callback that nulled list slots need
 * compacting, and a frame scheduler created when first needed.
 */
package app.animation;

import callbacks.AdCallback;

import java.util.ArrayList;

import binding.ListBinding;

import collection.ObjectMap;

public final class AnimationHandler {
    /**
     * Each thread gets its own handler, created the first time it is read.
     */
    public static final ThreadLocal threadLocalHandler = new ThreadLocal();
    public boolean needsPurge = false;
    public ListBinding scheduler;
    // Start times of delayed animations
    public final ObjectMap startTimes = new ObjectMap(0);
    public final ArrayList animationCallbacks = new ArrayList();
    public final AdCallback frameCallback = new AdCallback(this, 28);
}

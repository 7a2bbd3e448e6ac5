/*
 * Advances every registered SpringAnimator once per Choreographer frame. For each animation it
 * waits out any delayed start, steps the SpringForce by the time since that animation's last
 * frame, applies the value, and detects when the spring has settled. Finished animations have
 * their slot nulled rather than removed so the loop's indices stay valid. The null slots are
 * compacted after the loop. The callback then re-posts itself while any animations remain, so the
 * frame loop stops once the list is empty.
 */
package app.animation;

import physics.SpringState;

import callbacks.AdCallback;

import android.os.SystemClock;
import android.view.Choreographer;

import com.google.android.gms.internal.ads.rq;

import java.util.ArrayList;

import binding.ListBinding;

import collection.ObjectMap;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
	public final ListBinding scheduler;

	public ChoreographerFrameCallback(ListBinding listbinding) {
		scheduler = listbinding;
	}

	@Override
	public final void doFrame(long frameTimeNanos) {
		// The handler is reached through the scheduler's owning AdCallback, whose activity field
		// holds it.
		AnimationHandler handler = (AnimationHandler) ((AdCallback) scheduler.owner).activity;
		// frameTimeNanos is ignored; all timing uses uptime milliseconds, so deltas passed to
		// updateValues are in ms.
		long frameTime = SystemClock.uptimeMillis();
		ArrayList callbacks = handler.animationCallbacks;
		long currentTime = SystemClock.uptimeMillis();
		for (int i = 0; i < callbacks.size(); i++) {
			SpringAnimator animation = (SpringAnimator) callbacks.get(i);
			if (animation == null) {
				continue;
			}
			ObjectMap startTimes = handler.startTimes;
			Long startTime = (Long) startTimes.get(animation);
			if (startTime != null) {
				// Delayed animations wait until their start time has passed
				if (startTime >= currentTime) {
					continue;
				}
				// Once the delay has passed, the entry is dropped so the animation runs this frame
				// and is not checked again.
				startTimes.remove(animation);
			}
			long lastFrameTime = animation.lastFrameTime;
			// Zero marks a first frame: only the timestamp is recorded and the current value
			// applied, with no physics step.
			if (lastFrameTime == 0L) {
				animation.lastFrameTime = frameTime;
				animation.applyValue(animation.value);
				continue;
			}
			long deltaTime = frameTime - lastFrameTime;
			animation.lastFrameTime = frameTime;
			boolean finished;
			// An end request skips the physics and snaps to the target, taking any pending target
			// first.
			if (animation.endRequested) {
				float pending = animation.pendingPosition;
				// Float.MAX_VALUE is the "no pending target" marker.
				if (pending != Float.MAX_VALUE) {
					animation.spring.finalPosition = pending;
					animation.pendingPosition = Float.MAX_VALUE;
				}
				animation.value = (float) animation.spring.finalPosition;
				animation.velocity = 0.0F;
				animation.endRequested = false;
				finished = true;
			} else {
				if (animation.pendingPosition != Float.MAX_VALUE) {
					// Run half the frame towards the old target, then half towards the new one
					SpringForce spring = animation.spring;
					// Integer halving drops an odd millisecond: a 17 ms delta gives two 8 ms
					// steps, 16 ms in total.
					long halfDelta = deltaTime / 2L;
					SpringState state = spring.updateValues(animation.value, animation.velocity, halfDelta);
					spring = animation.spring;
					spring.finalPosition = animation.pendingPosition;
					animation.pendingPosition = Float.MAX_VALUE;
					// The arguments are read before this call overwrites the shared SpringState,
					// so reusing state here is sound.
					state = spring.updateValues(state.value, state.velocity, halfDelta);
					animation.value = state.value;
					animation.velocity = state.velocity;
				} else {
					SpringState state = animation.spring.updateValues(animation.value, animation.velocity, deltaTime);
					animation.value = state.value;
					animation.velocity = state.velocity;
				}
				// Clamps infinities to the finite float range before the settle check.
				animation.value = Math.max(animation.value, -Float.MAX_VALUE);
				animation.value = Math.min(animation.value, Float.MAX_VALUE);
				float value = animation.value;
				float velocity = animation.velocity;
				SpringForce spring = animation.spring;
				// Settled only when both speed and distance to the target are under their
				// thresholds; the value is then snapped exactly onto the target.
				if (Math.abs(velocity) < spring.velocityThreshold
						&& Math.abs(value - (float) spring.finalPosition) < spring.valueThreshold) {
					animation.value = (float) animation.spring.finalPosition;
					animation.velocity = 0.0F;
					finished = true;
				} else {
					finished = false;
				}
			}
			animation.value = Math.min(animation.value, Float.MAX_VALUE);
			animation.value = Math.max(animation.value, -Float.MAX_VALUE);
			animation.applyValue(animation.value);
			if (finished) {
				ArrayList endListeners = animation.endListeners;
				animation.running = false;
				ThreadLocal local = AnimationHandler.threadLocalHandler;
				// The finished animation is removed from the current thread's handler, which may
				// differ from the one iterated here.
				if (local.get() == null) {
					local.set(new AnimationHandler());
				}
				AnimationHandler current = (AnimationHandler) local.get();
				current.startTimes.remove(animation);
				ArrayList currentCallbacks = current.animationCallbacks;
				int index = currentCallbacks.indexOf(animation);
				if (index >= 0) {
					// Nulling instead of removing keeps the outer loop's indices valid when this
					// is the same list; needsPurge triggers compaction afterwards.
					currentCallbacks.set(index, null);
					current.needsPurge = true;
				}
				// Resetting lastFrameTime makes the next start behave as a first frame.
				animation.lastFrameTime = 0L;
				animation.startValueSet = false;
				for (int j = 0; j < endListeners.size(); j++) {
					if (endListeners.get(j) != null) {
						throw rq.g(j, endListeners);
					}
				}
				// Walking backwards lets removals not shift entries still to be visited.
				for (int j = endListeners.size() - 1; j >= 0; j--) {
					if (endListeners.get(j) == null) {
						endListeners.remove(j);
					}
				}
			}
		}
		if (handler.needsPurge) {
			// Same reverse walk as for the end listeners.
			for (int i = callbacks.size() - 1; i >= 0; i--) {
				if (callbacks.get(i) == null) {
					callbacks.remove(i);
				}
			}
			handler.needsPurge = false;
		}
		// No repost when the list is empty, so frames stop until something schedules again.
		if (callbacks.size() > 0) {
			if (handler.scheduler == null) {
				handler.scheduler = new ListBinding(handler.frameCallback);
			}
			ListBinding provider = handler.scheduler;
			((Choreographer) provider.choreographer).postFrameCallback((ChoreographerFrameCallback) provider.frameCallback);
		}
	}
}

/*
 * Serves as the listener for two jobs chosen by the constructor. For an AnimationSet it counts
 * finished items and fires the set's start and end callbacks. For a ViewWrapper it makes the view
 * visible in c() and applies a stored visibility in a(). The index field holds the finished-item
 * count for a set and the target visibility for a view.
 */
package animation;

import android.view.View;

import animator.AnimationCallback;

import com.google.android.gms.internal.measurement.J1_2;

import widget.ViewWrapper;

// kind 0 reports the progress of an AnimationSet, kind 1 sets a view's visibility when its animation ends
public final class AnimationSetListener extends J1_2 {
    public final int kind;
    public final Object owner;
    public boolean started;
    public int index;

    public AnimationSetListener(AnimationSet owner) {
        super();
        this.kind = 0;
        this.owner = owner;
        this.started = false;
        this.index = 0;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                // Each call counts one finished item. With three items the third call reaches size
                // 3, fires onEnd and resets both counters and the set's started flag, so the set
                // can run again.
                index = index + 1;
                AnimationSet set = (AnimationSet)this.owner;
                if (index == set.items.size()) {
                    AnimationCallback callback = set.callback;
                    if (callback != null) {
                        callback.onEnd();
                    }

                    this.index = 0;
                    this.started = false;
                    set.started = false;
                }
                break;
            }

            default: {
                // Once b() has run, started stays true for good, so the stored visibility is never
                // applied afterwards.
                if (!started) {
                    ((ViewWrapper)owner).view.setVisibility(this.index);
                }

                break;
            }
        }
    }

    @Override
    public void b() {
        switch (kind) {
            case 1: {
                this.started = true;
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0: {
                // Every item reports through this one shared listener, yet only the first c() call
                // after a reset fires onStart.
                if (this.started) {
                    break;
                }

                this.started = true;
                AnimationSet set = (AnimationSet) owner;
                AnimationCallback callback = set.callback;
                if (callback != null) {
                    callback.onStart();
                }

                break;
            }

            default: {
                ((ViewWrapper)owner).view.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public AnimationSetListener(ViewWrapper owner, int index) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.index = index;
        this.started = false;
    }
}

/*
 * Wraps a PreferenceStore. emit wraps the caller's transform in a ScopedCollector, with null as
 * its second argument, before forwarding to the delegate, while getData passes straight through.
 */
package app.flow;

import functions.BiTransform;

import coroutines.ContinuationBase;

import store.PreferenceStore;

import flows.DataFlow;

public final class ScopedFlow implements PreferenceStore {
    
    public final PreferenceStore delegate;
    
    public ScopedFlow(PreferenceStore delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object emit(BiTransform transform, ContinuationBase continuation) {
        ScopedCollector collector = new ScopedCollector(transform, null);
        return this.delegate.emit(collector, continuation);
    }
    
    @Override
    public final DataFlow getData() {
        return this.delegate.getData();
    }
    
}

/*
 * Holds the state of a suspended SessionOwner.runStep call; its fields keep that call's locals
 * across suspension.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import coroutines.ContinuationBase;

import locks.SessionMutex;

public final class ResultContinuation extends ContinuationBase {
    
    public SessionSubscriber subscriber;
    public Map stateDetails;
    public Map cache;
    public SessionMutex mutexRef;
    public Iterator iterator;
    public Object tempResult;
    public Object result;
    public int label;
    public final SessionOwner owner;
    
    public ResultContinuation(SessionOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the low bits (label 1 becomes 0x80000001), then
        // re-enters runStep with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
    
}

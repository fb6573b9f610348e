/*
 * Lets a presenter observe its owner's lifecycle, so the create and destroy hooks fire without
 * being called by hand.
 */
package com.belvabex.sport.contract;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

public interface BasePresenterContract extends LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);

    /**
     * ON_ANY makes this run for every event, including create and destroy, alongside the specific
     * hooks above.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)

    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

}

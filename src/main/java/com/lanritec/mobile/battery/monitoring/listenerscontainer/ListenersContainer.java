package com.lanritec.mobile.battery.monitoring.listenerscontainer;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the listeners of one monitor in the set it is given; a listener is held at most once.
 */
public class ListenersContainer<T> {

    private final Set<T> listeners;

    /**
     * The given set is kept, not copied; it should be changed only through these locked methods.
     */
    public ListenersContainer(Set<T> listeners) {
        this.listeners = listeners;
    }

    /**
     * Adding a listener that is already held changes nothing.
     */
    public synchronized void addListener(T listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(T listener) {
        listeners.remove(listener);
    }

    public synchronized int getNumberOfListeners() {
        return listeners.size();
    }

    /**
     * A copy, so that listeners may be added or removed while the servants walk through it.
     */
    public synchronized Set<T> getListeners() {
        return new HashSet<>(listeners);
    }
}

package com.lanritec.mobile.di;

import dagger.ObjectGraph;

/**
 * Holds the container's one object graph; each added module extends it, so bindings of earlier
 * modules stay visible to later ones. A BaseModule, added at each start, begins the graph anew.
 */
public final class ContainerInjector {

    private static final ContainerInjector INSTANCE = new ContainerInjector();

    private ObjectGraph objectGraph;

    private ContainerInjector() {
    }

    public static ContainerInjector getInstance() {
        return INSTANCE;
    }

    /**
     * Adding a BaseModule drops every module added before it, so those must be added again.
     */
    public synchronized void addModule(Object module) {
        // A new base starts a new graph: bindings linked in an older graph would otherwise win.
        objectGraph = (objectGraph == null || module instanceof BaseModule)
                ? ObjectGraph.create(module) : objectGraph.plus(module);
    }

    /**
     * Fails while no module has been added, since the graph is still null. This shares the lock
     * with addModule, so an injection never runs against a graph being replaced.
     */
    public synchronized <T> T inject(T instance) {
        return objectGraph.inject(instance);
    }
}

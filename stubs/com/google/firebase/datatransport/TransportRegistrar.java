package com.google.firebase.datatransport;

import components.Container;

/**
 * Stand-in for Firebase's TransportRegistrar; the service is not rebuilt: a component that keeps its container.
 */
public final class TransportRegistrar {

    public final Container container;

    private TransportRegistrar(Container container) {
        this.container = container;
    }

    public static Object a(Container container) {
        return new TransportRegistrar(container);
    }
}

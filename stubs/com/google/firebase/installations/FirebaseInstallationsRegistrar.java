package com.google.firebase.installations;

import components.Container;

/**
 * Stand-in for Firebase's FirebaseInstallationsRegistrar; the service is not rebuilt: a component that keeps its container.
 */
public final class FirebaseInstallationsRegistrar {

    public final Container container;

    private FirebaseInstallationsRegistrar(Container container) {
        this.container = container;
    }

    public static Object a(Container container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}

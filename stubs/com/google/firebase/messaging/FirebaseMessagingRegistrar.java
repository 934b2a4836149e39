// Stand-in for firebase-messaging's registrar (no library here): createComponent is its component factory.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public final ComponentContainer container;

    FirebaseMessagingRegistrar(ComponentContainer container) {
        this.container = container;
    }

    // one messaging component per call, bound to the container it was built from
    public static Object createComponent(ComponentContainer container) {
        return new FirebaseMessagingRegistrar(container);
    }
}

package app.util;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.ComponentContainer;
import components.ComponentProvider;

public final class MessagingComponent implements ComponentProvider {

    public static final MessagingComponent INSTANCE = new MessagingComponent();

    public static String appendInt(String str, int i) {
        // Java concatenation writes i in decimal and turns a null str into "null".
        return str + i;
    }

    @Override
    public Object getComponents(ComponentContainer container) {
        return FirebaseMessagingRegistrar.createComponent(container);
    }
}

/*
 * Firebase component factory: create passes the container to
 * FirebaseMessagingRegistrar.createComponent, and INSTANCE is a shared singleton. appendInt only
 * concatenates, e.g. "id" and 7 give "id7".
 */
package app.util;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class MessagingComponent implements ComponentFactory {

    public static final MessagingComponent INSTANCE = new MessagingComponent();

    public static String appendInt(String str, int i) {
        return str + i;
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseMessagingRegistrar.createComponent(container);
    }
}

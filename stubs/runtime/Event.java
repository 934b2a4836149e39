// Stand-in for the event store's EventInternal (datatransport; no library here).
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    public final String name;
    public final Map<String, String> metadata;

    public Event(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(name, new HashMap<>(metadata));
    }

    public static final class Builder {
        final String name;
        final Map<String, String> metadata;

        Builder(String name, Map<String, String> metadata) {
            this.name = name;
            this.metadata = metadata;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Event build() {
            return new Event(name, metadata);
        }
    }
}

// Stand-in for the event store's EventInternal (datatransport; no library here).
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    /**
     * Only a name and metadata are kept; the library's event also carries a payload, timestamps
     * and a code.
     */
    public final String transportName;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(transportName, new HashMap<>(metadata));
    }

    public static final class Builder {
        final String transportName;
        final Map<String, String> metadata;

        Builder(String transportName, Map<String, String> metadata) {
            this.transportName = transportName;
            this.metadata = metadata;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(transportName, metadata);
        }
    }
}

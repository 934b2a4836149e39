// Stand-in for the event store's AutoValue TransportContext builder (datatransport; no library here).
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class AutoValue_TransportContext {

    public static class Builder extends TransportContext.Builder {
        public byte[] extras;
        String backendName;
        Priority priority;

        @Override
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            // An unset backend name or priority is accepted here; AutoValue's build throws
            // IllegalStateException.
            return new TransportContext(backendName, priority, extras);
        }
    }
}

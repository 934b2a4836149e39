// Stand-in for the event store's EventStoreConfig (datatransport; no library here): only the batch size.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    public final int batchSize;

    public EventStoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }

    public int getLoadBatchSize() {
        return batchSize;
    }
}

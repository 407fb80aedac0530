package io.quarkus.runtime.configuration;

/**
 * An amount of memory in bytes.
 */
public final class MemorySize {
    private final long bytes;

    public MemorySize(final long bytes) {
        this.bytes = bytes;
    }

    public long bytes() {
        return bytes;
    }
}

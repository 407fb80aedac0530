package io.quarkus.runtime.shutdown;

/**
 * Shutdown settings under quarkus.shutdown; none is set here.
 */
public interface ShutdownConfig {
}

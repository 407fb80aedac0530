package io.quarkus.runtime;

/**
 * Debug settings under quarkus.debug; none is set here.
 */
public interface DebugRuntimeConfig {
}

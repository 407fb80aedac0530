package io.quarkus.runtime;

/**
 * Command line settings under quarkus; none is set here.
 */
public interface CommandLineRuntimeConfig {
}

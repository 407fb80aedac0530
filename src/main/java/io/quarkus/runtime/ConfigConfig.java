package io.quarkus.runtime;

/**
 * Settings of the configuration itself under quarkus; none is set here.
 */
public interface ConfigConfig {
}

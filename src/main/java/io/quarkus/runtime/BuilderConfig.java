package io.quarkus.runtime;

/**
 * Builder settings under quarkus.builder; none is set here.
 */
public interface BuilderConfig {
}

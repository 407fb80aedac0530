package io.quarkus.picocli.runtime;

/**
 * Command line parser settings under quarkus.picocli; none is set here.
 */
public interface PicocliConfiguration {
}

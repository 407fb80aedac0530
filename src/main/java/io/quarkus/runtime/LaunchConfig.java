package io.quarkus.runtime;

/**
 * Launch settings under quarkus.launch; none is set here.
 */
public interface LaunchConfig {
}

package io.quarkus.runtime.init;

/**
 * Start-up settings under quarkus; none is set here.
 */
public interface InitRuntimeConfig {
}

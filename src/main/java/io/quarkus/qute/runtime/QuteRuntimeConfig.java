package io.quarkus.qute.runtime;

/**
 * Template engine run-time settings under quarkus.qute; none is set here.
 */
public interface QuteRuntimeConfig {
}

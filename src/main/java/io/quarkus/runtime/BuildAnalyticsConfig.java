package io.quarkus.runtime;

/**
 * Build analytics settings under quarkus.analytics.
 */
public interface BuildAnalyticsConfig {

    boolean disabled();

    int timeout();
}

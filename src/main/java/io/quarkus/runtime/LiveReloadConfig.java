/*
 * Live reload accessors; at run time the test expects a 30 second connect timeout and a 2 second
 * retry interval.
 */
package io.quarkus.runtime;

import java.time.Duration;

/**
 * Live reload settings under quarkus.live-reload.
 */
public interface LiveReloadConfig {

    boolean enabled();

    boolean instrumentation();

    Duration connectTimeout();

    Duration retryInterval();

    int retryMaxAttempts();
}

package io.quarkus.runtime.logging;

import java.util.logging.Level;

/**
 * Logging settings fixed at build time, under quarkus.log.
 */
public interface LogBuildTimeConfig {

    boolean decorateStacktraces();

    Level minLevel();

    Metrics metrics();

    /**
     * Logging metrics settings, under quarkus.log.metrics.
     */
    interface Metrics {

        boolean enabled();
    }
}

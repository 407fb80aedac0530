package io.quarkus.runtime.logging;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

/**
 * Logging settings read at run time, under quarkus.log.
 */
public interface LogRuntimeConfig {

    Level level();

    Console console();

    Map<String, Filter> filter();

    /**
     * Console logging settings, under quarkus.log.console.
     */
    interface Console {

        int darken();
    }

    /**
     * A filter for one logger category, under quarkus.log.filter."category".
     */
    interface Filter {

        Optional<Level> targetLevel();

        List<String> ifStartsWith();
    }
}

package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

/**
 * Reads a log level by its JBoss LogManager name, such as DEBUG or WARN, or its JDK name.
 */
public final class LevelConverter implements Converter<Level> {

    @Override
    public Level convert(final String value) {
        return LogContext.getLogContext().getLevelForName(value);
    }
}

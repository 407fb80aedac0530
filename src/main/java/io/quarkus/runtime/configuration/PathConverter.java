/*
 * Turns text into a Path on the default file system without checking that the path exists.
 */
package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a file system path.
 */
public final class PathConverter implements Converter<Path> {

    @Override
    public Path convert(final String value) {
        return Path.of(value);
    }
}

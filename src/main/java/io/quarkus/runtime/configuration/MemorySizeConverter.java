package io.quarkus.runtime.configuration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a number of bytes with an optional K, M, G, T, P or E suffix, each 1024 times the one
 * before, such as 10M.
 */
public final class MemorySizeConverter implements Converter<MemorySize> {
    private static final Pattern SIZE = Pattern.compile("(\\d+)([KMGTPE]?)", Pattern.CASE_INSENSITIVE);

    @Override
    public MemorySize convert(final String value) {
        final Matcher matcher = SIZE.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a memory size: " + value);
        }
        final int power = " KMGTPE".indexOf(matcher.group(2).toUpperCase());
        return new MemorySize(Math.multiplyExact(Long.parseLong(matcher.group(1)), 1L << (10 * power)));
    }
}

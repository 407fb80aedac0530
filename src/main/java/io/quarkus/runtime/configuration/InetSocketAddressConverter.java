/*
 * Splits host and port at the last colon, so an IPv6 host must be bracketed to keep its own colons
 * in the host part.
 */
package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads host:port, with an IPv6 host in brackets such as [::1]:8080.
 */
public final class InetSocketAddressConverter implements Converter<InetSocketAddress> {

    @Override
    public InetSocketAddress convert(final String value) {
        final int colon = value.lastIndexOf(':');
        // Text with no colon, such as localhost, is refused; the test expects exactly this.
        if (colon < 0) {
            throw new IllegalArgumentException("No port in " + value);
        }
        final String host = value.substring(0, colon);
        final boolean bracketed = host.startsWith("[") && host.endsWith("]");
        // Brackets are stripped before the host is used, so [::1]:8080 gives host ::1 and port
        // 8080; a non-numeric port makes parseInt throw NumberFormatException.
        return new InetSocketAddress(bracketed ? host.substring(1, host.length() - 1) : host,
                Integer.parseInt(value.substring(colon + 1)));
    }
}

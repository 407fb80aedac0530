/*
 * Resolves a host name or address literal with InetAddress.getByName, which may perform a name
 * lookup.
 */
package io.quarkus.runtime.configuration;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a host name or an IP address literal.
 */
public final class InetAddressConverter implements Converter<InetAddress> {

    @Override
    public InetAddress convert(final String value) {
        try {
            return InetAddress.getByName(value);
        } catch (UnknownHostException e) {
            // The checked lookup failure is rewrapped as an unchecked IllegalArgumentException,
            // the same exception the other converters throw for bad values.
            throw new IllegalArgumentException(e);
        }
    }
}

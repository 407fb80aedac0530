package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Reads a language tag such as en-US or en_US; an ill-formed tail such as the dash of en- is dropped.
 */
public final class LocaleConverter implements Converter<Locale> {

    @Override
    public Locale convert(final String value) {
        final Locale locale = Locale.forLanguageTag(value.replace('_', '-'));
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalArgumentException("Not a locale: " + value);
        }
        return locale;
    }
}

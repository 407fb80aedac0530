package io.quarkus.runtime;

import java.util.Locale;
import java.util.Set;

/**
 * The locales the application supports, under quarkus.locales.
 */
public interface LocalesBuildTimeConfig {

    Set<Locale> locales();
}

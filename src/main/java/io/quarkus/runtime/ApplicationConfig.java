package io.quarkus.runtime;

/**
 * The application's name, version and UI header, under quarkus.application.
 */
public interface ApplicationConfig {

    String name();

    String version();

    String uiHeader();
}

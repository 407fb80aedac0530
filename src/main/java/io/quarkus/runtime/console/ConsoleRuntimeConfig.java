package io.quarkus.runtime.console;

/**
 * Console settings under quarkus.console; none is set here.
 */
public interface ConsoleRuntimeConfig {
}

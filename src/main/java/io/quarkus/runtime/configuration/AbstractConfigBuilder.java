/*
 * Static helpers that subclasses call while filling a SmallRyeConfigBuilder. Each helper passes
 * one default, converter, source factory or mapping on to the builder. The converter and mapping
 * helpers first turn a class name string into a Class through load.
 */
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Helpers with which a generated customizer registers defaults, converters, sources and mappings,
 * loading each type it names by class name.
 */
public abstract class AbstractConfigBuilder {

    protected static void withDefaultValue(final SmallRyeConfigBuilder builder, final String name, final String value) {
        builder.withDefaultValue(name, value);
    }

    @SuppressWarnings("unchecked")
    protected static <T> void withConverter(final SmallRyeConfigBuilder builder, final String type, final int priority,
            final Converter<T> converter) {
        // The cast only ties the loaded class to the converter's type parameter for the builder
        // call; because of erasure it checks nothing at run time.
        builder.withConverter((Class<T>) load(type), priority, converter);
    }

    protected static void withSource(final SmallRyeConfigBuilder builder, final ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(final SmallRyeConfigBuilder builder, final String mapping, final String prefix) {
        builder.withMapping(load(mapping), prefix);
    }

    private static Class<?> load(final String className) {
        try {
            // Passing false loads the class without running its static initializers. The thread's
            // context class loader is asked, so the class is looked up where the calling thread
            // finds application classes.
            return Class.forName(className, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked exception, so the helpers need no throws clause
            // and neither do the builders calling them.
            throw new IllegalStateException("Cannot load " + className, e);
        }
    }
}

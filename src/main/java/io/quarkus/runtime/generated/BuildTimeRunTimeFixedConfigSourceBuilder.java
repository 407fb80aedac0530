/*
 * Builds one configuration source of fixed Quarkus property values when the class loads, and adds
 * it to any SmallRye builder passed to configBuilder. The static block fills a map and wraps it in
 * a DefaultValuesConfigSource at the highest possible ordinal. It then wraps that in a
 * DisableableConfigSource, and every call adds this one shared instance.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned once in the static block and shared by every instance, so every builder given to
     * configBuilder receives this same object.
     */
    static final ConfigSource source;

    static {
        Map<String, String> properties = new HashMap<>();
        properties.put("quarkus.analytics.disabled", "true");
        properties.put("quarkus.analytics.timeout", "3000");
        properties.put("quarkus.application.name", "quarkus-cli");
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "3.20.2");
        properties.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        properties.put("quarkus.jackson.fail-on-empty-beans", "true");
        properties.put("quarkus.jackson.fail-on-unknown-properties", "false");
        properties.put("quarkus.jackson.timezone", "UTC");
        properties.put("quarkus.jackson.write-dates-as-timestamps", "false");
        properties.put("quarkus.jackson.write-durations-as-timestamps", "true");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.enabled", "true");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        properties.put("quarkus.locales", "en-");
        properties.put("quarkus.log.decorate-stacktraces", "true");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.qute.default-charset", "UTF-8");
        properties.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        properties.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        properties.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // The pattern matches a path that starts with a dot, or one with a segment that starts
        // with a dot after a slash. For example, ".git/x" matches the first branch, "a/.b.html"
        // matches the second, and "a/b.html" matches neither.
        properties.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        properties.put("quarkus.qute.test-mode.record-rendered-results", "true");

        // In MicroProfile Config a higher ordinal wins, and Integer.MAX_VALUE is the largest int,
        // so no other source can outrank these values for the same key.
        final DefaultValuesConfigSource defaultValuesSource = new DefaultValuesConfigSource(properties,
                "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        source = new DisableableConfigSource(defaultValuesSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Returns the builder it received, so callers can keep chaining on it.
        builder.withSources(source);
        return builder;
    }
}

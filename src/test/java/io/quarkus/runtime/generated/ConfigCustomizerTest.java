/*
 * Tests what configurations built from the generated run-time and static-init customizers resolve.
 * The build helper repeats the start-up sequence of ConfigExample but adds an in-memory source of
 * test values. Each test then reads keys as strings, as converted types or through mappings. The
 * checks cover source precedence, converters on good and bad input, properties files named by
 * smallrye.config.locations, defaults seen through mappings, and which mappings the static-init
 * setup registers.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds configurations the way the host's start-up does and checks what they resolve.
 */
final class ConfigCustomizerTest {

    /**
     * Order matters: the default sources and the test source go in first, then the customizer's
     * additions, then the fixed source, and build() produces the finished configuration.
     */
    private static SmallRyeConfig build(final SmallRyeConfigBuilderCustomizer customizer, final Map<String, String> values) {
        // Ordinal 1000 puts the test source above system properties (400) and environment
        // variables (300). withValidateUnknown(false) lets keys outside any mapping, such as cidr
        // or memory, be present without making build fail.
        final SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().addDefaultSources().withValidateUnknown(false)
                .withSources(new PropertiesConfigSource(values, "test", 1000));
        customizer.configBuilder(builder);
        new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder);
        return builder.build();
    }

    /**
     * Shorthand for the run-time customizer; every test except staticInitMapsOnlyItsOwnInterfaces
     * uses it.
     */
    private static SmallRyeConfig runTime(final Map<String, String> values) {
        return build(new RunTimeConfigCustomizer(), values);
    }

    @Test
    void fixedValuesWinOverEveryOtherSource() {
        // Both a system property and the test source set the name, yet the fixed value quarkus-cli
        // must still win. The finally block clears the property so it cannot leak into other
        // tests.
        System.setProperty("quarkus.application.name", "from-system");
        try {
            final SmallRyeConfig config = runTime(Map.of("quarkus.application.name", "from-source"));
            assertEquals("quarkus-cli", config.getValue("quarkus.application.name", String.class));
        } finally {
            System.clearProperty("quarkus.application.name");
        }
    }

    @Test
    void defaultsYieldToAnySourceThatSetsTheKey() {
        // With no source setting the key, the default WARN comes through; once a source sets INFO,
        // that value replaces it.
        assertEquals("WARN", runTime(Map.of()).getValue("quarkus.log.level", String.class));
        assertEquals("INFO", runTime(Map.of("quarkus.log.level", "INFO")).getValue("quarkus.log.level", String.class));
    }

    @Test
    void convertersReadGoodValues() throws Exception {
        // Plain keys that belong to no mapping exercise each converter directly through getValue.
        // Framework keys whose defaults come from the customizer are checked next to them.
        final SmallRyeConfig config = runTime(Map.of("cidr", "10.0.0.0/8", "seconds", "5", "millis", "250ms",
                "iso", "PT1M", "inet", "127.0.0.1", "socket", "[::1]:8080", "locale", "en_US", "memory", "10M",
                "path", "a/b", "jdk-level", "SEVERE"));
        assertEquals(StandardCharsets.UTF_8, config.getValue("quarkus.qute.default-charset", Charset.class));
        assertEquals(8, config.getValue("cidr", CidrAddress.class).getNetmaskBits());
        // A bare 5 has no unit, so DurationConverter reads it as seconds; 250ms takes the
        // millisecond branch.
        assertEquals(Duration.ofSeconds(5), config.getValue("seconds", Duration.class));
        assertEquals(Duration.ofMillis(250), config.getValue("millis", Duration.class));
        assertEquals(Duration.ofSeconds(30), config.getValue("quarkus.live-reload.connect-timeout", Duration.class));
        // PT1M does not fit the simple digits-and-unit pattern, so it is handed to Duration.parse.
        assertEquals(Duration.ofMinutes(1), config.getValue("iso", Duration.class));
        assertEquals(InetAddress.getLoopbackAddress(), config.getValue("inet", InetAddress.class));
        final InetSocketAddress socket = config.getValue("socket", InetSocketAddress.class);
        assertEquals(8080, socket.getPort());
        assertTrue(socket.getAddress().isLoopbackAddress());
        // LocaleConverter turns the underscore in en_US into a dash, which gives Locale.US.
        assertEquals(Locale.US, config.getValue("locale", Locale.class));
        assertEquals(Locale.ENGLISH, config.getValue("quarkus.locales", Locale.class));
        // M sits at index 2 of " KMGTPE", so 10M is 10 << 20 = 10,485,760 bytes.
        assertEquals(10L * 1024 * 1024, config.getValue("memory", MemorySize.class).bytes());
        assertEquals(Path.of("a/b"), config.getValue("path", Path.class));
        assertTrue(config.getValue("quarkus.qute.template-path-exclude", Pattern.class).matcher(".env").matches());
        assertEquals(ZoneId.of("UTC"), config.getValue("quarkus.jackson.timezone", ZoneId.class));
        // A LogManager name resolves to org.jboss.logmanager.Level, while the JDK name SEVERE
        // gives the JDK constant.
        assertEquals(org.jboss.logmanager.Level.DEBUG, config.getValue("quarkus.log.min-level", Level.class));
        assertEquals(Level.SEVERE, config.getValue("jdk-level", Level.class));
    }

    @Test
    void convertersRefuseBadValues() {
        final SmallRyeConfig config = runTime(Map.of("memory", "10X", "socket", "localhost", "cidr", "10.0.0.0/33",
                "duration", "ten"));
        // 10X fails the memory pattern, localhost has no colon and /33 exceeds IPv4's 32 bits. The
        // text ten is not a simple duration, so Duration.parse throws DateTimeParseException
        // rather than IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> config.getValue("memory", MemorySize.class));
        assertThrows(IllegalArgumentException.class, () -> config.getValue("socket", InetSocketAddress.class));
        assertThrows(IllegalArgumentException.class, () -> config.getValue("cidr", CidrAddress.class));
        assertThrows(DateTimeParseException.class, () -> config.getValue("duration", Duration.class));
    }

    @Test
    void propertiesFileNamedByLocationsIsRead(@TempDir final Path dir) throws Exception {
        final Path file = Files.writeString(dir.resolve("app.properties"), "my.key=from-file\n");
        // smallrye.config.locations is itself read from the test source; the file URI it names is
        // loaded as one more source.
        final SmallRyeConfig config = runTime(Map.of("smallrye.config.locations", file.toUri().toString()));
        assertEquals("from-file", config.getValue("my.key", String.class));
    }

    @Test
    void runTimeMappingsReadFixedValuesAndDefaults() {
        final SmallRyeConfig config = runTime(Map.of());
        // A mapping member left unset by every source falls back to its default, here a retry
        // interval of 2 seconds.
        assertEquals(Duration.ofSeconds(2), config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload").retryInterval());
        final Map<String, LogRuntimeConfig.Filter> filters = config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log").filter();
        // Exactly these three logger categories must appear, and the empty test source adds none
        // of them.
        assertEquals(Set.of("io.netty.util.internal.PlatformDependent0", "io.netty.resolver.dns.DnsServerAddressStreamProviders",
                "org.jboss.threads"), filters.keySet());
        final LogRuntimeConfig.Filter platform = filters.get("io.netty.util.internal.PlatformDependent0");
        // TRACE here is the LogManager level, and ifStartsWith keeps the listed order.
        assertEquals(Optional.of(org.jboss.logmanager.Level.TRACE), platform.targetLevel());
        assertEquals(List.of("direct buffer constructor", "jdk.internal.misc.Unsafe", "sun.misc.Unsafe"), platform.ifStartsWith());
        // A filter may leave its target level unset, and the mapping shows that as an empty
        // Optional.
        assertFalse(filters.get("org.jboss.threads").targetLevel().isPresent());
    }

    @Test
    void staticInitMapsOnlyItsOwnInterfaces() {
        // The static-init setup is built directly, because runTime only covers the run-time
        // customizer.
        final SmallRyeConfig config = build(new StaticInitConfigCustomizer(), Map.of());
        // Read at prefix quarkus, the locales member maps to quarkus.locales, which here holds
        // English alone.
        assertEquals(Set.of(Locale.ENGLISH), config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus").locales());
        final Pattern exclude = config.getConfigMapping(QuteConfig.class, "quarkus.qute").templatePathExclude();
        // The pattern matches names that start with a dot in any directory, so .draft.html is
        // excluded and draft.html is kept.
        assertTrue(exclude.matcher("tags/.draft.html").matches());
        assertFalse(exclude.matcher("tags/draft.html").matches());
        // LogRuntimeConfig is not registered in the static-init setup, so asking for it throws
        // NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
    }
}

/*
 * Accessors for JSON mapper switches and a time zone; the test expects quarkus.jackson.timezone to
 * resolve to UTC.
 */
package io.quarkus.jackson.runtime;

import java.time.ZoneId;

/**
 * JSON mapper settings under quarkus.jackson.
 */
public interface JacksonBuildTimeConfig {

    boolean acceptCaseInsensitiveEnums();

    boolean failOnEmptyBeans();

    boolean failOnUnknownProperties();

    boolean writeDatesAsTimestamps();

    boolean writeDurationsAsTimestamps();

    ZoneId timezone();
}

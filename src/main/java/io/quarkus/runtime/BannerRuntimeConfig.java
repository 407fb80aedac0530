package io.quarkus.runtime;

/**
 * Whether the start-up banner shows, under quarkus.banner.
 */
public interface BannerRuntimeConfig {

    boolean enabled();
}

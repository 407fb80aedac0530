package io.quarkus.runtime;

/**
 * Thread pool settings under quarkus.thread-pool; none is set here.
 */
public interface ThreadPoolConfig {
}

package io.quarkus.qute.runtime;

import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Template engine settings under quarkus.qute.
 */
public interface QuteConfig {

    Charset defaultCharset();

    List<String> escapeContentTypes();

    String iterationMetadataPrefix();

    List<String> suffixes();

    Pattern templatePathExclude();

    TestMode testMode();

    /**
     * Template engine settings for tests, under quarkus.qute.test-mode.
     */
    interface TestMode {

        boolean recordRenderedResults();
    }
}

import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Stands in for the host framework's start-up: builds the static-init configuration and prints the
 * application's name and version, then builds the run-time one and prints each key it is given.
 */
public final class ConfigExample {

    public static void main(final String[] args) {
        final ApplicationConfig application = build(new StaticInitConfigCustomizer())
                .getConfigMapping(ApplicationConfig.class, "quarkus.application");
        System.out.println(application.name() + " " + application.version());
        final SmallRyeConfig config = build(new RunTimeConfigCustomizer());
        for (final String key : args) {
            System.out.println(config.getOptionalValue(key, String.class).map(value -> key + " = " + value)
                    .orElse(key + " is not set"));
        }
    }

    private static SmallRyeConfig build(final SmallRyeConfigBuilderCustomizer customizer) {
        final SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().addDefaultSources().withValidateUnknown(false);
        customizer.configBuilder(builder);
        new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder);
        return builder.build();
    }
}

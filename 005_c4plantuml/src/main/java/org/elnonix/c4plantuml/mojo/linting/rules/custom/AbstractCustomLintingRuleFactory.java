package org.elnonix.c4plantuml.mojo.linting.rules.custom;

import java.util.Optional;
import java.util.Properties;

/**
 * Builds a user's custom rule. The lint goal finds each concrete factory on the plugin's classpath,
 * where a jar of custom rules lands when it is a dependency of the plugin, creates it with its
 * no-argument constructor and hands it the whole {@code customRules} configuration.
 *
 * @param <R> The type of the custom rule built
 */
public abstract class AbstractCustomLintingRuleFactory<R extends AbstractCustomLintingRule> {

    /**
     * The rule configured from the given properties, or empty when it should not run.
     *
     * @param parameters The {@code customRules} configuration, empty when none is given
     * @return The configured rule, or empty
     */
    public abstract Optional<R> createCustomRule(Properties parameters);
}

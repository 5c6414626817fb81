/*
 * Supplies the test rule to the custom linting machinery: createCustomRule logs the incoming
 * properties and returns a TestableAbstractCustomLintingRule, which reports diagram titles to the
 * reporter and to a report file.
 */
package org.elnonix.c4plantuml.testbed.mojo.linting.rules.custom;

import java.util.Optional;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRuleFactory;

public class TestableAbstractCustomLintingRuleFactory
        extends AbstractCustomLintingRuleFactory<TestableAbstractCustomLintingRule>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(TestableAbstractCustomLintingRuleFactory.class);

    /**
     * Never returns an empty Optional; since no parameter is set on the builder, the syntax-error
     * assertion flag cannot come from the given properties.
     */
    @Override
    public Optional<TestableAbstractCustomLintingRule> createCustomRule(final Properties parameters) {
        LOGGER.debug("Creating custom rule {} with parameters: {}",
                TestableAbstractCustomLintingRule.class.getSimpleName(), parameters);
        // The given properties are not used; the rule is created with empty parameters.
        return Optional.of(new TestableAbstractCustomLintingRule(RuleParameters.builder().build()));
    }
}

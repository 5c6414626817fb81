package org.elnonix.c4plantuml.mojo.linting.rules.custom;

import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

/**
 * The base of a user's own linting rule. The lint goal builds it through its
 * {@link AbstractCustomLintingRuleFactory}, found on the plugin's classpath.
 */
public abstract class AbstractCustomLintingRule extends AbstractLintingRule {

    protected AbstractCustomLintingRule(final RuleParameters parameters) {
        super(parameters);
    }
}

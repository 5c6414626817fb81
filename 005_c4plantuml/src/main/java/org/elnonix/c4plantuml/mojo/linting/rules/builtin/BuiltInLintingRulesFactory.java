package org.elnonix.c4plantuml.mojo.linting.rules.builtin;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInBoundariesRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInLayoutsRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInRelationshipsRule;
import org.elnonix.c4plantuml.mojo.linting.BuiltInRules;

/**
 * Builds the built-in rules from their configuration in {@link BuiltInRules}. A rule is known by
 * the name of its configuration, such as {@code noOrphanAliasInRelationships}.
 */
public final class BuiltInLintingRulesFactory {

    private enum BuiltInRule {
        NO_ORPHAN_ALIAS_IN_BOUNDARIES("noOrphanAliasInBoundaries", NoOrphanAliasInBoundariesRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInBoundaries().isActivated(), NoOrphanAliasInBoundariesRule::new)),
        NO_ORPHAN_ALIAS_IN_LAYOUTS("noOrphanAliasInLayouts", NoOrphanAliasInLayoutsRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInLayouts().isActivated(), NoOrphanAliasInLayoutsRule::new)),
        NO_ORPHAN_ALIAS_IN_RELATIONSHIPS("noOrphanAliasInRelationships", NoOrphanAliasInRelationshipsRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInRelationships().isActivated(), NoOrphanAliasInRelationshipsRule::new));

        private final String ruleName;
        private final Class<? extends AbstractLintingRule> ruleType;
        private final Function<BuiltInRules, Optional<AbstractLintingRule>> builder;

        BuiltInRule(final String ruleName, final Class<? extends AbstractLintingRule> ruleType,
                final Function<BuiltInRules, Optional<AbstractLintingRule>> builder) {
            this.ruleName = ruleName;
            this.ruleType = ruleType;
            this.builder = builder;
        }
    }

    /**
     * The built-in rule of the given name, built from its configuration; empty when the name is
     * unknown or the configuration deactivates the rule.
     */
    public static Optional<AbstractLintingRule> createInstanceForName(final String ruleName, final BuiltInRules configuration) {
        return Stream.of(BuiltInRule.values())
                .filter(rule -> rule.ruleName.equals(ruleName))
                .findFirst()
                .flatMap(rule -> rule.builder.apply(configuration));
    }

    /**
     * The name of the given built-in rule type, or empty for any other type.
     */
    public static Optional<String> getRuleNameForType(final Class<? extends AbstractLintingRule> ruleType) {
        return Stream.of(BuiltInRule.values())
                .filter(rule -> rule.ruleType.equals(ruleType))
                .findFirst()
                .map(rule -> rule.ruleName);
    }

    private static Optional<AbstractLintingRule> buildIfActivated(final boolean activated, final Function<RuleParameters, AbstractLintingRule> constructor) {
        return activated ? Optional.of(constructor.apply(RuleParameters.builder().build())) : Optional.empty();
    }

    private BuiltInLintingRulesFactory() {
    }
}

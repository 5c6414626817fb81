/*
 * Maps each built-in rule's configuration name to its rule class and to a builder that reads that
 * rule's section of BuiltInRules. createInstanceForName goes from a name to a configured instance,
 * and getRuleNameForType goes from a rule class back to its name, so a caller holding a rule class
 * can chain the two. A builder produces a rule only when its section is activated. The two rules
 * that take a setting are built only when that setting is also non-null, and their RuleParameters
 * then hold just that one parameter.
 */
package org.elnonix.c4plantuml.mojo.linting.rules.builtin;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldBeListedInDictionaryRule;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldBeUniqueRule;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldFollowStandardConventionRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoDuplicateRelationshipsRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInBoundariesRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInLayoutsRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInRelationshipsRule;
import org.elnonix.c4plantuml.mojo.linting.BuiltInRules;

/**
 * Builds the built-in rules from their configuration in {@link BuiltInRules}. A rule is known by
 * the name of its configuration, such as {@code noOrphanAliasInRelationships}.
 */
public final class BuiltInLintingRulesFactory {

    /**
     * Both lookups scan values() in declaration order and take the first match, so a repeated name
     * or type would leave the later constant unreachable.
     */
    private enum BuiltInRule {
        /**
         * Built only when activated and a dictionary filename is set; the filename goes into the
         * parameters under the rule's own parameter-name constant.
         */
        ALIASES_SHOULD_BE_LISTED_IN_DICTIONARY("aliasesShouldBeListedInDictionary", AliasesShouldBeListedInDictionaryRule.class,
                rules -> buildIfActivatedAndSet(rules.getAliasesShouldBeListedInDictionary().isActivated(),
                        AliasesShouldBeListedInDictionaryRule.ALIAS_DICTIONARY_FILENAME_PARAMETER_NAME,
                        rules.getAliasesShouldBeListedInDictionary().getAliasDictionaryFilename(), AliasesShouldBeListedInDictionaryRule::new)),
        /**
         * Rules without a setting go through buildIfActivated and depend only on their activation
         * flag.
         */
        ALIASES_SHOULD_BE_UNIQUE("aliasesShouldBeUnique", AliasesShouldBeUniqueRule.class,
                rules -> buildIfActivated(rules.getAliasesShouldBeUnique().isActivated(), AliasesShouldBeUniqueRule::new)),
        /**
         * Same pattern as the dictionary rule, with the alias format regex as the single
         * parameter.
         */
        ALIASES_SHOULD_FOLLOW_STANDARD_CONVENTION("aliasesShouldFollowStandardConvention", AliasesShouldFollowStandardConventionRule.class,
                rules -> buildIfActivatedAndSet(rules.getAliasesShouldFollowStandardConvention().isActivated(),
                        AliasesShouldFollowStandardConventionRule.ALIAS_DEFAULT_FORMAT_REGEX_PARAMETER_NAME,
                        rules.getAliasesShouldFollowStandardConvention().getAliasDefaultFormatRegex(), AliasesShouldFollowStandardConventionRule::new)),
        NO_DUPLICATE_RELATIONSHIPS("noDuplicateRelationships", NoDuplicateRelationshipsRule.class,
                rules -> buildIfActivated(rules.getNoDuplicateRelationships().isActivated(), NoDuplicateRelationshipsRule::new)),
        NO_ORPHAN_ALIAS_IN_BOUNDARIES("noOrphanAliasInBoundaries", NoOrphanAliasInBoundariesRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInBoundaries().isActivated(), NoOrphanAliasInBoundariesRule::new)),
        NO_ORPHAN_ALIAS_IN_LAYOUTS("noOrphanAliasInLayouts", NoOrphanAliasInLayoutsRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInLayouts().isActivated(), NoOrphanAliasInLayoutsRule::new)),
        NO_ORPHAN_ALIAS_IN_RELATIONSHIPS("noOrphanAliasInRelationships", NoOrphanAliasInRelationshipsRule.class,
                rules -> buildIfActivated(rules.getNoOrphanAliasInRelationships().isActivated(), NoOrphanAliasInRelationshipsRule::new));

        private final String ruleName;
        private final Class<? extends AbstractLintingRule> ruleType;
        /**
         * Receives the whole configuration, picks the rule's own section from it, and returns the
         * built rule or empty.
         */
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
        // An unknown name leaves the stream empty, and flatMap keeps it empty. A known name whose
        // builder declines also gives empty, so a caller cannot tell the two cases apart from the
        // result alone.
        return Stream.of(BuiltInRule.values())
                .filter(rule -> rule.ruleName.equals(ruleName))
                .findFirst()
                .flatMap(rule -> rule.builder.apply(configuration));
    }

    /**
     * The name of the given built-in rule type, or empty for any other type.
     */
    public static Optional<String> getRuleNameForType(final Class<? extends AbstractLintingRule> ruleType) {
        // Uses exact class equality, so a subclass of a built-in rule type gets no name.
        return Stream.of(BuiltInRule.values())
                .filter(rule -> rule.ruleType.equals(ruleType))
                .findFirst()
                .map(rule -> rule.ruleName);
    }

    private static Optional<AbstractLintingRule> buildIfActivated(final boolean activated, final Function<RuleParameters, AbstractLintingRule> constructor) {
        // A deactivated rule is never constructed; an activated one gets parameters with nothing
        // set.
        return activated ? Optional.of(constructor.apply(RuleParameters.builder().build())) : Optional.empty();
    }

    /**
     * A rule whose setting is not configured has nothing to check, and is not built.
     */
    private static Optional<AbstractLintingRule> buildIfActivatedAndSet(final boolean activated, final String parameterName, final String setting,
            final Function<RuleParameters, AbstractLintingRule> constructor) {
        // Example: activated true with a null setting gives empty, and a setting with activated
        // false also gives empty; only both together build the rule.
        return activated && setting != null
                ? Optional.of(constructor.apply(RuleParameters.builder().withParameter(parameterName, setting).build()))
                : Optional.empty();
    }

    private BuiltInLintingRulesFactory() {
    }
}

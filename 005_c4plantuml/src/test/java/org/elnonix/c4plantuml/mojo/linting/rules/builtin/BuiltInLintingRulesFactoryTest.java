/*
 * Checks BuiltInLintingRulesFactory by round-tripping each built-in rule class. The test looks up
 * the rule's name from its type, builds a rule for that name from a BuiltInRules configuration,
 * and compares the built rule's class with the expected one, with null standing for no rule. A
 * fresh configuration builds the five rules without settings but not the two that need one.
 * Setting a dictionary filename and an alias regex builds all seven, and deactivating every
 * section builds none.
 */
package org.elnonix.c4plantuml.mojo.linting.rules.builtin;

import java.util.List;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldBeListedInDictionaryRule;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldBeUniqueRule;
import org.elnonix.c4plantuml.linter.rules.builtin.AliasesShouldFollowStandardConventionRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoDuplicateRelationshipsRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInBoundariesRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInLayoutsRule;
import org.elnonix.c4plantuml.linter.rules.builtin.NoOrphanAliasInRelationshipsRule;
import org.elnonix.c4plantuml.mojo.linting.BuiltInRules;
import org.junit.jupiter.api.Test;

class BuiltInLintingRulesFactoryTest {

    /**
     * Order matters: the assertions use containsExactly, so results must follow this list.
     */
    private static final List<Class<?>> RULE_TYPES = List.of(AliasesShouldBeListedInDictionaryRule.class, AliasesShouldBeUniqueRule.class,
            AliasesShouldFollowStandardConventionRule.class, NoDuplicateRelationshipsRule.class, NoOrphanAliasInBoundariesRule.class,
            NoOrphanAliasInLayoutsRule.class, NoOrphanAliasInRelationshipsRule.class);

    private final BuiltInRules configuration = new BuiltInRules();

    @Test
    void shouldBuildActivatedRules_butNotThoseWithoutTheirSetting() {
        // The expected nulls sit at the positions of the dictionary rule and the naming-convention
        // rule, first and third in RULE_TYPES.
        Assertions.assertThat(RULE_TYPES.stream().map(this::createRuleOfType))
                .containsExactly(null, AliasesShouldBeUniqueRule.class, null, NoDuplicateRelationshipsRule.class,
                        NoOrphanAliasInBoundariesRule.class, NoOrphanAliasInLayoutsRule.class, NoOrphanAliasInRelationshipsRule.class);
    }

    @Test
    void shouldBuildRulesWithSetting_givenSettingConfigured() {
        configuration.getAliasesShouldBeListedInDictionary().setAliasDictionaryFilename("README.md");
        configuration.getAliasesShouldFollowStandardConvention().setAliasDefaultFormatRegex("[a-z]+");

        Assertions.assertThat(RULE_TYPES.stream().map(this::createRuleOfType)).containsExactlyElementsOf(RULE_TYPES);
    }

    @Test
    void shouldBuildNothing_givenRulesDeactivated() {
        configuration.getAliasesShouldBeListedInDictionary().setAliasDictionaryFilename("README.md");
        configuration.getAliasesShouldBeListedInDictionary().setActivated(false);
        configuration.getAliasesShouldFollowStandardConvention().setAliasDefaultFormatRegex("[a-z]+");
        configuration.getAliasesShouldFollowStandardConvention().setActivated(false);
        configuration.getAliasesShouldBeUnique().setActivated(false);
        configuration.getNoDuplicateRelationships().setActivated(false);
        configuration.getNoOrphanAliasInBoundaries().setActivated(false);
        configuration.getNoOrphanAliasInLayouts().setActivated(false);
        configuration.getNoOrphanAliasInRelationships().setActivated(false);

        // Both setting-based rules have their settings here, so this shows that deactivation alone
        // stops them from being built.
        Assertions.assertThat(RULE_TYPES.stream().map(this::createRuleOfType)).containsOnlyNulls();
    }

    /**
     * The type of the rule built for the name of the given type, null when none is built.
     */
    @SuppressWarnings("unchecked")
    private Class<?> createRuleOfType(final Class<?> ruleType) {
        // The unchecked cast lets RULE_TYPES hold Class<?>. A class unknown to the factory would
        // get no name and so map to null, the same result as a rule that is not built.
        return BuiltInLintingRulesFactory.getRuleNameForType((Class<? extends org.elnonix.c4plantuml.linter.rules.AbstractLintingRule>) ruleType)
                .flatMap(ruleName -> BuiltInLintingRulesFactory.createInstanceForName(ruleName, configuration))
                .<Class<?>>map(Object::getClass)
                .orElse(null);
    }
}

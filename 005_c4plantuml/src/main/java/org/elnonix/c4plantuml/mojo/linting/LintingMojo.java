/*
 * Runs linting rules over each source file of the output directory, then turns the collected
 * reports into error logs and, if configured, a build failure. doExecute fills in any missing
 * configuration and creates a fresh reporter. It then builds built-in rules from classes found by
 * LintingRulesFinder and custom rules from discovered factories, and hands both sets to one Linter
 * that is applied to every matched file. Each step reads instance fields set by the earlier ones,
 * so the call order in doExecute must be kept.
 */
package org.elnonix.c4plantuml.mojo.linting;

import java.io.IOException;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.elnonix.c4plantuml.linter.Linter;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.mojo.AbstractParentMojo;
import org.elnonix.c4plantuml.mojo.MojoReporter;
import org.elnonix.c4plantuml.mojo.linting.rules.builtin.BuiltInLintingRulesFactory;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRule;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRuleFactory;

/**
 * The Mojo which takes care of running linting checks on the element defined in the output directory.
 *
 * @see Linter
 */
@Mojo(name = "lint", defaultPhase = LifecyclePhase.PROCESS_CLASSES)
public class LintingMojo extends AbstractParentMojo {

    /**
     * Set of rules checked and used by the plugin.
     */
    private Set<AbstractLintingRule> builtInRules;

    /**
     * The configuration of the built-in rules.
     */
    @Parameter(property = "rules", alias = "rules")
    private BuiltInRules builtInRulesConfiguration;

    /**
     * Set of custom rules checked and used by the plugin.
     */
    private Set<AbstractLintingRule> customRules;

    /**
     * Configuration properties to be used by the custom rules.
     */
    @Parameter(property = "customRules", alias = "customRules")
    private Properties customRulesConfiguration;

    /**
     * Whether the build should fail if linting errors are found. True by default.
     */
    @Parameter(property = "failOnLintErrors", defaultValue = "true", alias = "failOnLintErrors")
    private boolean failOnLintErrors;

    /**
     * Collects the lint errors to be logged at the end of the linting.
     *
     * @see org.apache.maven.plugin.logging.Log
     * @see org.elnonix.c4plantuml.commons.Reporter
     */
    private MojoReporter reporter;

    /**
     * Default constructor.
     */
    public LintingMojo() {
        // Needed for Javadoc
    }

    @Override
    protected void doExecute() throws MojoExecutionException, MojoFailureException {
        // Defaults must exist before retrieveAndSetRules, because the rule factories receive
        // builtInRulesConfiguration and customRulesConfiguration directly, and a POM with no rules
        // or customRules block leaves them null.
        validateBuiltInRulesConfiguration();
        validateCustomRulesConfiguration();
        // A new reporter on each execution keeps reports from an earlier run of the same instance
        // out of this one; the linter writes to it and reportsAndBreakBuildIfNecessary reads it.
        setReporter();
        retrieveAndSetRules();
        lintOutputDirectory();
        reportsAndBreakBuildIfNecessary();
    }

    /**
     * The check is by class, so any subclass of AbstractCustomLintingRule counts as custom; such
     * classes are dropped from the built-in set and enter only through their factories.
     */
    private static boolean isCustomRule(final Class<? extends AbstractLintingRule> rule) {
        return AbstractCustomLintingRule.class.isAssignableFrom(rule);
    }

    private static boolean isNotCustomRule(final Class<? extends AbstractLintingRule> rule) {
        return !isCustomRule(rule);
    }

    /**
     * Maps the class to its registered name, then asks the factory to build it with the built-in
     * configuration; with assertions disabled, an unregistered class gives an empty Optional that
     * the caller drops silently.
     */
    private Optional<AbstractLintingRule> buildAndConfigureBuiltInRule(final Class<? extends AbstractLintingRule> ruleType) {
        Optional<String> ruleName = BuiltInLintingRulesFactory.getRuleNameForType(ruleType);
        assert ruleName.isPresent() :
                "Expected rule " + ruleType.getName() + " to be found in " + BuiltInLintingRulesFactory.class
                        .getName();
        return ruleName.isPresent() ? BuiltInLintingRulesFactory.createInstanceForName(
                ruleName.get(),
                builtInRulesConfiguration)
                                    : Optional.empty();
    }

    /**
     * The factory is created through its no-argument constructor; an instantiation or access
     * failure is logged and yields an empty result, so one broken factory does not stop the other
     * rules.
     */
    private Optional<? extends AbstractCustomLintingRule> buildAndConfigureCustomRules(
        final Class<? extends AbstractCustomLintingRuleFactory<? extends AbstractCustomLintingRule>> factoryClass) {
        try {
            return factoryClass.newInstance().createCustomRule(customRulesConfiguration);
        } catch (InstantiationException | IllegalAccessException e) {
            String errMsg = String.format(
                    "Error while trying to build custom rule from factory %s: %s",
                    factoryClass.getName(),
                    e.getMessage());
            getLog().error(errMsg);
            return Optional.empty();
        }
    }

    private void lintOutputDirectory() throws MojoFailureException {
        assert getOutputDirectory() != null : "Expected outputDirectory to be set";
        assert reporter != null : "Expected reporter to be set";
        assert (builtInRules != null && !builtInRules.isEmpty()) || (customRules != null && !customRules
                .isEmpty()) : "Expected rules to be set";
        try {
            Linter linter = Linter.builder().newLinter().withReporter(reporter).addLintingRules(builtInRules)
                    .addLintingRules(customRules).build();
            // Each matched file is linted with the charset resolved in execute(); the linter was
            // given the reporter, which is read only after the whole walk ends.
            processOutputDirectoryFiles(path -> linter.lint(path, getCurrentCharset()));
        } catch (IOException e) {
            String errMsg = "Cannot process output directory: \"" + getOutputDirectory() + "\" for linting";
            throw new MojoFailureException(errMsg);
        }
    }

    /**
     * Returns its argument unchanged so it can sit in a stream map step; the debug log is its only
     * effect.
     */
    private AbstractLintingRule logFoundRule(final AbstractLintingRule lintingRule) {
        String message = "Linting rule <" + lintingRule.getClass().getName() +
                "> was detected in the classpath and will be used.";
        getLog().debug(message);
        return lintingRule;
    }

    private void reportsAndBreakBuildIfNecessary() throws MojoFailureException {
        assert reporter != null : "Expected reporter to be set";
        // With failOnLintErrors false, every report is still logged as an error but the goal
        // completes without failing.
        if (reporter.containsReports()) {
            getLog().debug("Lint errors found.");
            // We report even if the failOnLintErrors is false
            reporter.getReports().forEach(report -> getLog().error(report));
            if (failOnLintErrors) {
                throw new MojoFailureException(
                        "The build contains lint errors. Please fix them then restart the build.");
            }
        } else {
            getLog().debug("No lint errors found.");
        }
    }

    /**
     * Both sets are collected with toSet, so rule instances that are equal under their own equals
     * collapse into one; rules whose construction yielded an empty Optional never reach the log or
     * the linter.
     */
    private void retrieveAndSetRules() throws MojoExecutionException {
        builtInRules = LintingRulesFinder.findBuiltInLintingRules().stream()
                .filter(LintingMojo::isNotCustomRule)
                .map(this::buildAndConfigureBuiltInRule)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(this::logFoundRule)
                .collect(Collectors.toSet());

        customRules = LintingRulesFinder.findCustomLintingRuleFactories().stream()
                .map(this::buildAndConfigureCustomRules)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(this::logFoundRule)
                .collect(Collectors.toSet());

        // One non-empty set is enough to go on, for example zero built-in rules and one custom
        // rule; only when both are empty does the goal stop, and MojoExecutionException makes that
        // a build error rather than a build failure.
        if (builtInRules.isEmpty() && customRules.isEmpty()) {
            throw new MojoExecutionException("No active rules to be found. Skipping.");
        }
    }

    private void setReporter() {
        reporter = new MojoReporter();
    }

    private void validateBuiltInRulesConfiguration() {
        // Missing built-in configuration is logged at info level, while missing custom
        // configuration below is logged only at debug.
        if (builtInRulesConfiguration == null) {
            getLog().info("No configuration found for built-in rules. Falling back to defaults.");
            builtInRulesConfiguration = new BuiltInRules();
        }
    }

    private void validateCustomRulesConfiguration() {
        if (customRulesConfiguration == null) {
            getLog().debug("No configuration found for custom rules. Falling back to defaults.");
            customRulesConfiguration = new Properties();
        }
    }
}

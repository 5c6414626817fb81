/*
 * Reports declared aliases that do not wholly match a configured regular expression. The
 * expression is compiled once, at construction, and shared by every listener the rule creates.
 * Each listener collects aliases during a walk, and wrapUp runs the check on the listener from the
 * latest createParseTreeListener call.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.Optional;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class AliasesShouldFollowStandardConventionRule extends AbstractC4Rule {

    /**
     * The regular expression that every declared alias must match as a whole.
     */
    public static final String ALIAS_DEFAULT_FORMAT_REGEX_PARAMETER_NAME = "aliasDefaultFormatRegex";

    private final Pattern convention;

    private Optional<AliasesShouldFollowStandardConventionListener> wrapUpCallback = Optional.empty();

    public AliasesShouldFollowStandardConventionRule(final RuleParameters parameters) {
        super(parameters);
        // A missing parameter makes orElseThrow throw NoSuchElementException, and an invalid
        // expression makes Pattern.compile throw PatternSyntaxException, so a bad configuration
        // fails when the rule is built rather than during linting.
        convention = Pattern.compile(parameters.getParameter(ALIAS_DEFAULT_FORMAT_REGEX_PARAMETER_NAME).orElseThrow());
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter, final Class<? extends Parser> parserType) {

        wrapUpCallback = acceptableParsersTypes().contains(parserType)
                ? Optional.of(new AliasesShouldFollowStandardConventionListener(convention, reporter))
                : Optional.empty();
        return wrapUpCallback;
    }

    @Override
    public void wrapUp() {
        // Runs the deferred check; does nothing when the last parser type was not accepted.
        wrapUpCallback.ifPresent(AliasesShouldFollowStandardConventionListener::checkThatEveryAliasFollowsConventionThenClearCollected);
    }
}

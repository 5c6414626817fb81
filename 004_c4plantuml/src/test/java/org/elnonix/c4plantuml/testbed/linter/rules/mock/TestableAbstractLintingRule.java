/*
 * Supplies a concrete AbstractLintingRule whose overrides do nothing. It accepts no parser types,
 * creates no listener, selects no parse tree and has an empty wrapUp. Tests can therefore exercise
 * the inherited base-class logic in isolation. It also re-exposes clearSyntaxErrors under a public
 * name.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.mock;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class TestableAbstractLintingRule extends AbstractLintingRule {

    public TestableAbstractLintingRule(final RuleParameters parameters) {
        super(parameters);
    }

    @Override
    public Set<Class<? extends Parser>> acceptableParsersTypes() {
        return Collections.emptySet();
    }

    /**
     * Lets tests reset the inherited syntax-error state by delegating straight to the superclass
     * method.
     */
    public void clearSyntaxErrorsForTesting() {
        super.clearSyntaxErrors();
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(
            final Reporter reporter,
            final Class<? extends Parser> parserType
    ) {
        return Optional.empty();
    }

    @Override
    public Optional<ParseTree> selectParseTree(final Parser parser) {
        return Optional.empty();
    }

    @Override
    public void wrapUp() {
        // Nothing to do here.
    }
}

/*
 * Reports relationship aliases that no element of the same walk declares, deferring the comparison
 * to wrapUp so declaration order does not matter. The rule passes itself to the listener, which
 * uses the rule's logger when a context cannot be read.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class NoOrphanAliasInRelationshipsRule extends AbstractC4Rule {

    private Optional<NoOrphanAliasInRelationshipsListener> wrapUpCallback = Optional.empty();

    public NoOrphanAliasInRelationshipsRule(final RuleParameters parameters) {
        super(parameters);
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter, final Class<? extends Parser> parserType) {

        wrapUpCallback = acceptableParsersTypes().contains(parserType)
                ? Optional.of(new NoOrphanAliasInRelationshipsListener(this, reporter))
                : Optional.empty();
        return wrapUpCallback;
    }

    @Override
    public void wrapUp() {
        // Checks only the latest listener, and does nothing if the last parser type was not
        // accepted.
        wrapUpCallback.ifPresent(NoOrphanAliasInRelationshipsListener::checkThatNoAliasIsOrphanThenClearCollected);
    }
}

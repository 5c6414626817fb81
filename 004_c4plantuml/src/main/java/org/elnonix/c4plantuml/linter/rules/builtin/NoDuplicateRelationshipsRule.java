/*
 * Reports relationships repeated within a walk. For accepted parser types, createParseTreeListener
 * gives the walk a NoDuplicateRelationshipsListener; wrapUp later reports what that listener
 * collected and empties it.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class NoDuplicateRelationshipsRule extends AbstractC4Rule {

    /**
     * Replaced on each createParseTreeListener call, so wrapUp must follow the walk of the
     * listener created last. An earlier listener is no longer reachable here.
     */
    private Optional<NoDuplicateRelationshipsListener> wrapUpCallback = Optional.empty();

    public NoDuplicateRelationshipsRule(final RuleParameters parameters) {
        super(parameters);
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter, final Class<? extends Parser> parserType) {

        wrapUpCallback = acceptableParsersTypes().contains(parserType)
                ? Optional.of(new NoDuplicateRelationshipsListener(reporter))
                : Optional.empty();
        return wrapUpCallback;
    }

    @Override
    public void wrapUp() {
        // Runs the deferred check; does nothing when the last parser type was not accepted.
        wrapUpCallback.ifPresent(NoDuplicateRelationshipsListener::checkThatNoRelationshipIsDuplicatedThenClearCollected);
    }
}

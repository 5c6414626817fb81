/*
 * Flags aliases declared more than once in a walk by handing an AliasesShouldBeUniqueListener to
 * the walk and running that listener's deferred check in wrapUp. createParseTreeListener must come
 * before wrapUp, since wrapUp acts only on the listener it last stored.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class AliasesShouldBeUniqueRule extends AbstractC4Rule {

    /**
     * Holds only the listener from the latest createParseTreeListener call. It is empty until
     * then, so a wrapUp before any such call does nothing.
     */
    private Optional<AliasesShouldBeUniqueListener> wrapUpCallback = Optional.empty();

    public AliasesShouldBeUniqueRule(final RuleParameters parameters) {
        super(parameters);
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter, final Class<? extends Parser> parserType) {

        wrapUpCallback = acceptableParsersTypes().contains(parserType)
                ? Optional.of(new AliasesShouldBeUniqueListener(reporter))
                : Optional.empty();
        return wrapUpCallback;
    }

    @Override
    public void wrapUp() {
        // Runs the deferred check; does nothing when the last parser type was not accepted.
        wrapUpCallback.ifPresent(AliasesShouldBeUniqueListener::checkThatNoAliasIsRepeatedThenClearCollected);
    }
}

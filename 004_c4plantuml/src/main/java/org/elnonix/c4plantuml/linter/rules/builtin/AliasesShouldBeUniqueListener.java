package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.commons.Reporter;

/**
 * Reports each declaration of an alias that an earlier declaration of the same walk already made,
 * whatever boundary either stands in.
 */
public class AliasesShouldBeUniqueListener extends AbstractDeclaredAliasesListener {

    private final static String MESSAGE_FORMAT = "Alias <%s> is declared more than once";

    private final Set<String> declaredAliases = new HashSet<>();
    /**
     * One entry per repeat: an alias declared three times gives two.
     */
    private final List<String> repeatedAliases = new ArrayList<>();
    private final Reporter reporter;

    public AliasesShouldBeUniqueListener(final Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Called from the rule's wrapUp after the walk.
     */
    public void checkThatNoAliasIsRepeatedThenClearCollected() {
        repeatedAliases.forEach(alias -> reporter.report(String.format(MESSAGE_FORMAT, alias)));
        repeatedAliases.clear();
        declaredAliases.clear();
    }

    @Override
    protected void collectDeclaredAlias(final TerminalNode alias) {
        if (!declaredAliases.add(alias.getText())) {
            repeatedAliases.add(alias.getText());
        }
    }
}

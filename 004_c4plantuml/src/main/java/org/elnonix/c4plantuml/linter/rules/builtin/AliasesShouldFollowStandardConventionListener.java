package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.commons.Reporter;

/**
 * Reports each declared alias that the convention's regular expression does not match as a whole.
 */
public class AliasesShouldFollowStandardConventionListener extends AbstractDeclaredAliasesListener {

    private final static String MESSAGE_FORMAT = "Alias <%s> does not follow the standard convention <%s>";

    /**
     * In the order first declared; an alias declared twice is checked once.
     */
    private final Set<String> declaredAliases = new LinkedHashSet<>();
    private final Pattern convention;
    private final Reporter reporter;

    public AliasesShouldFollowStandardConventionListener(final Pattern convention, final Reporter reporter) {
        this.convention = convention;
        this.reporter = reporter;
    }

    /**
     * Called from the rule's wrapUp after the walk.
     */
    public void checkThatEveryAliasFollowsConventionThenClearCollected() {
        declaredAliases.stream()
                .filter(alias -> !convention.matcher(alias).matches())
                .forEach(alias -> reporter.report(String.format(MESSAGE_FORMAT, alias, convention.pattern())));
        declaredAliases.clear();
    }

    @Override
    protected void collectDeclaredAlias(final TerminalNode alias) {
        declaredAliases.add(alias.getText());
    }
}

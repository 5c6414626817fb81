/*
 * Finds aliases that appear in boundary statements of the three C4 grammar levels but are never
 * declared, and reports one message for each such use. The enterBoundary methods buffer every
 * alias of a boundary together with its parse context. Declarations reach a set through the
 * inherited collectDeclaredAlias hook. Nothing is checked during the walk.
 * checkThatNoAliasIsOrphanThenClearCollected compares the two collections afterwards and empties
 * both, so it must run once the whole tree has been visited.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;

public class NoOrphanAliasInBoundariesListener extends AbstractDeclaredAliasesListener {

    /**
     * Placeholders in order: the orphan alias, the boundary's first alias, its second alias, and
     * its description text.
     */
    private final static String MESSAGE_FORMAT = "Alias <%s> is used in the boundary <'%s' -> '%s': '%s'> without being properly declared";

    /**
     * Holds alias texts only, so a name declared twice counts once; matching is exact,
     * case-sensitive string equality.
     */
    private final Set<String> declaredAliases = new HashSet<>();
    private final Reporter reporter;
    private final NoOrphanAliasInBoundariesRule rule;
    /**
     * A list, not a set: the same alias used twice, even within one boundary, is checked and
     * reported each time.
     */
    private final List<UsedAlias> usedAliases = new ArrayList<>();

    /**
     * Pairs one used alias with the boundary that contains it, so a report can quote that
     * boundary.
     */
    private class UsedAlias {

        public final String alias;
        public final ParserRuleContext context;

        public UsedAlias(final TerminalNode alias, final ParserRuleContext context) {
            this.alias = alias.getText();
            this.context = context;
        }
    }

    public NoOrphanAliasInBoundariesListener(final NoOrphanAliasInBoundariesRule rule, final Reporter reporter) {
        this.rule = rule;
        this.reporter = reporter;
    }

    /**
     * Deferring the check to this point lets a boundary mention an alias that is declared further
     * down the file. Example: with declared {A}, the boundary A -> B is buffered as uses A and B,
     * so only B yields a message. Clearing both collections afterwards keeps the aliases of one
     * run from leaking into the next.
     */
    public void checkThatNoAliasIsOrphanThenClearCollected() {

        usedAliases.forEach(usedAlias -> {
            if (!declaredAliases.contains(usedAlias.alias)) {
                final var message = buildErrorMessageFromContext(usedAlias);
                reporter.report(message);
            }
        });

        usedAliases.clear();
        declaredAliases.clear();
    }

    /**
     * Every alias of the boundary is buffered, not only undeclared ones, because some declarations
     * may not have been seen yet.
     */
    public void enterBoundary(C4L1Parser.BoundaryContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterBoundary(C4L2Parser.BoundaryContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterBoundary(C4L3Parser.BoundaryContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    /**
     * Takes the first two aliases as source and target and the String token as the description, in
     * the order the format expects.
     */
    private String buildErrorMessageFromC4L1Context(final NoOrphanAliasInBoundariesListener.UsedAlias usedAlias) {

        final var ctx = (C4L1Parser.BoundaryContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        final var description = ctx.String().getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias, description);
    }

    private String buildErrorMessageFromC4L2Context(final NoOrphanAliasInBoundariesListener.UsedAlias usedAlias) {

        final var ctx = (C4L2Parser.BoundaryContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        final var description = ctx.String().getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias, description);
    }

    private String buildErrorMessageFromC4L3Context(final NoOrphanAliasInBoundariesListener.UsedAlias usedAlias) {

        final var ctx = (C4L3Parser.BoundaryContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        final var description = ctx.String().getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias, description);
    }

    /**
     * Picks the builder that matches the grammar level of the context. Any other context type gets
     * a logged warning and '?' in place of each boundary part, so the orphan alias is still
     * reported.
     */
    private String buildErrorMessageFromContext(final NoOrphanAliasInBoundariesListener.UsedAlias usedAlias) {
        if (usedAlias.context instanceof C4L1Parser.BoundaryContext) {
            return buildErrorMessageFromC4L1Context(usedAlias);
        } else if (usedAlias.context instanceof C4L2Parser.BoundaryContext) {
            return buildErrorMessageFromC4L2Context(usedAlias);
        } else if (usedAlias.context instanceof C4L3Parser.BoundaryContext) {
            return buildErrorMessageFromC4L3Context(usedAlias);
        }
        rule.getLogger().warn("The rule was unable to retrieve boundary information. Maybe the current source file is malformed?");
        return String.format(MESSAGE_FORMAT, usedAlias.alias, "?", "?", "?");
    }

    /**
     * Each declared alias is recorded by its text; its position relative to the uses does not
     * matter because checking happens later.
     */
    @Override
    protected void collectDeclaredAlias(TerminalNode alias) {
        declaredAliases.add(alias.getText());
    }

    private void collectUsedAlias(TerminalNode alias, ParserRuleContext context) {
        final var used = new UsedAlias(alias, context);
        usedAliases.add(used);
    }
}

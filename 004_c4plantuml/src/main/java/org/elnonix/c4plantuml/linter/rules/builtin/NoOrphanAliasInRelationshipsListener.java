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

/**
 * Reports each alias named in a relationship that no element declaration in the same walk
 * declares. The comparison waits until wrap-up, so declaring an alias after the relationship that
 * uses it is accepted.
 */
public class NoOrphanAliasInRelationshipsListener extends AbstractDeclaredAliasesListener {

    private final static String MESSAGE_FORMAT = "Alias <%s> is used in the relationship <'%s' -> '%s': '%s'> without being properly declared";

    /**
     * A set, so repeated declarations collapse; matching is by exact token text, case included.
     */
    private final Set<String> declaredAliases = new HashSet<>();
    private final Reporter reporter;
    private final NoOrphanAliasInRelationshipsRule rule;
    /**
     * A list, so each occurrence is reported separately: an undeclared alias in two
     * relationships, or on both sides of one, gives two messages.
     */
    private final List<UsedAlias> usedAliases = new ArrayList<>();

    /**
     * Keeps the enclosing relationship context so the message can show the whole statement.
     */
    private class UsedAlias {

        public final String alias;
        public final ParserRuleContext context;

        public UsedAlias(final TerminalNode alias, final ParserRuleContext context) {
            this.alias = alias.getText();
            this.context = context;
        }
    }

    public NoOrphanAliasInRelationshipsListener(final NoOrphanAliasInRelationshipsRule rule, final Reporter reporter) {
        this.rule = rule;
        this.reporter = reporter;
    }

    /**
     * Called from the rule's wrapUp after the walk; reports follow the order in which the uses
     * were met.
     */
    public void checkThatNoAliasIsOrphanThenClearCollected() {

        usedAliases.forEach(usedAlias -> {
            if (!declaredAliases.contains(usedAlias.alias)) {
                final var message = buildErrorMessageFromContext(usedAlias);
                reporter.report(message);
            }
        });

        // Emptied after reporting, so a repeated call reports nothing twice and no alias carries
        // over.
        usedAliases.clear();
        declaredAliases.clear();
    }

    /**
     * Both aliases of the relationship count as uses, source and target alike.
     */
    public void enterRelationship(C4L1Parser.RelationshipContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterRelationship(C4L2Parser.RelationshipContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterRelationship(C4L3Parser.RelationshipContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    /**
     * The cast holds because buildErrorMessageFromContext checks the type first. The first two
     * aliases are shown as source and target, and the first string as the label.
     */
    private String buildErrorMessageFromC4L1Context(final NoOrphanAliasInRelationshipsListener.UsedAlias usedAlias) {

        final var ctx = (C4L1Parser.RelationshipContext) usedAlias.context;
        return String.format(MESSAGE_FORMAT, usedAlias.alias, ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    private String buildErrorMessageFromC4L2Context(final NoOrphanAliasInRelationshipsListener.UsedAlias usedAlias) {

        final var ctx = (C4L2Parser.RelationshipContext) usedAlias.context;
        return String.format(MESSAGE_FORMAT, usedAlias.alias, ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    private String buildErrorMessageFromC4L3Context(final NoOrphanAliasInRelationshipsListener.UsedAlias usedAlias) {

        final var ctx = (C4L3Parser.RelationshipContext) usedAlias.context;
        return String.format(MESSAGE_FORMAT, usedAlias.alias, ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    /**
     * Dispatches on the grammar level, since the three RelationshipContext types are separate
     * classes. Any other context still yields a report, with "?" for each part and a warning
     * logged.
     */
    private String buildErrorMessageFromContext(final NoOrphanAliasInRelationshipsListener.UsedAlias usedAlias) {
        if (usedAlias.context instanceof C4L1Parser.RelationshipContext) {
            return buildErrorMessageFromC4L1Context(usedAlias);
        } else if (usedAlias.context instanceof C4L2Parser.RelationshipContext) {
            return buildErrorMessageFromC4L2Context(usedAlias);
        } else if (usedAlias.context instanceof C4L3Parser.RelationshipContext) {
            return buildErrorMessageFromC4L3Context(usedAlias);
        }
        rule.getLogger().warn("The rule was unable to retrieve relationship information. Maybe the current source file is malformed?");
        return String.format(MESSAGE_FORMAT, usedAlias.alias, "?", "?", "?");
    }

    @Override
    protected void collectDeclaredAlias(TerminalNode alias) {
        declaredAliases.add(alias.getText());
    }

    private void collectUsedAlias(TerminalNode alias, ParserRuleContext context) {
        final var used = new UsedAlias(alias, context);
        usedAliases.add(used);
    }
}

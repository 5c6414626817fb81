/*
 * Detects aliases named in layout statements of the three C4 grammar levels that never get
 * declared, and reports one message for each offending use. Each enterLayout buffers all aliases
 * of a layout along with its context. Declarations reach a set through the overridden
 * collectDeclaredAlias hook. The comparison happens only in
 * checkThatNoAliasIsOrphanThenClearCollected, which must be called after the tree walk and leaves
 * both collections empty.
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

public class NoOrphanAliasInLayoutsListener extends AbstractDeclaredAliasesListener {

    /**
     * Placeholders: the orphan alias, then the layout's first and second aliases; unlike
     * boundaries, there is no description.
     */
    private final static String MESSAGE_FORMAT = "Alias <%s> is used in the layout <'%s' -> '%s'> without being properly declared";

    /**
     * Holds alias texts only; duplicates collapse and lookups are exact, case-sensitive string
     * matches.
     */
    private final Set<String> declaredAliases = new HashSet<>();
    private final Reporter reporter;
    private final NoOrphanAliasInLayoutsRule rule;
    /**
     * Keeps repeats, so an undeclared alias that appears in several layouts produces one message
     * for each.
     */
    private final List<UsedAlias> usedAliases = new ArrayList<>();

    /**
     * Links a used alias to its layout context so the message can show the whole layout.
     */
    private class UsedAlias {

        public final String alias;
        public final ParserRuleContext context;

        public UsedAlias(final TerminalNode alias, final ParserRuleContext context) {
            this.alias = alias.getText();
            this.context = context;
        }
    }

    public NoOrphanAliasInLayoutsListener(final NoOrphanAliasInLayoutsRule rule, final Reporter reporter) {
        this.rule = rule;
        this.reporter = reporter;
    }

    /**
     * Example: with declared {X, Y}, the layouts X -> Y and Y -> Z give uses X, Y, Y, Z; only Z is
     * reported, quoting 'Y' -> 'Z'. Clearing afterwards readies the listener for a fresh run.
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
     * Buffers all aliases whether or not they are declared yet, because a later declaration must
     * still count.
     */
    public void enterLayout(C4L1Parser.LayoutContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterLayout(C4L2Parser.LayoutContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    public void enterLayout(C4L3Parser.LayoutContext ctx) {
        ctx.Alias().forEach(alias -> collectUsedAlias(alias, ctx));
    }

    /**
     * Reads the first alias as the source and the second as the target for the message.
     */
    private String buildErrorMessageFromC4L1Context(final NoOrphanAliasInLayoutsListener.UsedAlias usedAlias) {

        final var ctx = (C4L1Parser.LayoutContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias);
    }

    private String buildErrorMessageFromC4L2Context(final NoOrphanAliasInLayoutsListener.UsedAlias usedAlias) {

        final var ctx = (C4L2Parser.LayoutContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias);
    }

    private String buildErrorMessageFromC4L3Context(final NoOrphanAliasInLayoutsListener.UsedAlias usedAlias) {

        final var ctx = (C4L3Parser.LayoutContext) usedAlias.context;
        final var sourceAlias = ctx.Alias(0).getText();
        final var targetAlias = ctx.Alias(1).getText();
        return String.format(MESSAGE_FORMAT, usedAlias.alias, sourceAlias, targetAlias);
    }

    /**
     * Dispatches on the grammar level of the stored context. An unknown type logs a warning
     * through the rule and substitutes '?' for both layout aliases.
     */
    private String buildErrorMessageFromContext(final NoOrphanAliasInLayoutsListener.UsedAlias usedAlias) {
        if (usedAlias.context instanceof C4L1Parser.LayoutContext) {
            return buildErrorMessageFromC4L1Context(usedAlias);
        } else if (usedAlias.context instanceof C4L2Parser.LayoutContext) {
            return buildErrorMessageFromC4L2Context(usedAlias);
        } else if (usedAlias.context instanceof C4L3Parser.LayoutContext) {
            return buildErrorMessageFromC4L3Context(usedAlias);
        }
        rule.getLogger().warn("The rule was unable to retrieve layout information. Maybe the current source file is malformed?");
        return String.format(MESSAGE_FORMAT, usedAlias.alias, "?", "?");
    }

    /**
     * Adds each declared alias text; its timing relative to layout uses is irrelevant because
     * checking is deferred.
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

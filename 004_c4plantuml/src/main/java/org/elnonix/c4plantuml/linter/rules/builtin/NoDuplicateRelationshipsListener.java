package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.grammars.C4BaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;

/**
 * Reports each relationship that has the same source, target and label as an earlier one of the
 * same walk. The protocol plays no part.
 */
public class NoDuplicateRelationshipsListener extends C4BaseListener {

    private final static String MESSAGE_FORMAT = "Relationship <'%s' -> '%s': '%s'> is declared more than once";

    private final Set<List<String>> declaredRelationships = new HashSet<>();
    /**
     * One entry per repeat, in the order met: a relationship declared three times gives two.
     */
    private final List<String> duplicateMessages = new ArrayList<>();
    private final Reporter reporter;

    public NoDuplicateRelationshipsListener(final Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Called from the rule's wrapUp after the walk.
     */
    public void checkThatNoRelationshipIsDuplicatedThenClearCollected() {
        duplicateMessages.forEach(reporter::report);
        duplicateMessages.clear();
        declaredRelationships.clear();
    }

    public void enterRelationship(C4L1Parser.RelationshipContext ctx) {
        collectRelationship(ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    public void enterRelationship(C4L2Parser.RelationshipContext ctx) {
        collectRelationship(ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    public void enterRelationship(C4L3Parser.RelationshipContext ctx) {
        collectRelationship(ctx.Alias(0).getText(), ctx.Alias(1).getText(), ctx.String(0).getText());
    }

    private void collectRelationship(final String source, final String target, final String label) {
        if (!declaredRelationships.add(List.of(source, target, label))) {
            duplicateMessages.add(String.format(MESSAGE_FORMAT, source, target, label));
        }
    }
}

/*
 * Forwards every C4L1 parse-tree enter and exit event to the listener returned by
 * getDecoratedC4L1ParserListener, so an implementing class writes that getter and overrides only
 * the events it wants to intercept. Each default looks up the delegate when the event arrives and
 * passes it the same context, doing nothing else. The delegate therefore sees events in the order
 * the tree walker produces them.
 */
package org.elnonix.c4plantuml.grammars;

import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L1ParserListener;

/**
 * The generated listener interface also inherits visitTerminal, visitErrorNode, enterEveryRule and
 * exitEveryRule from the ANTLR ParseTreeListener. None of these gets a default here, so an
 * implementing class must write them, and they reach the delegate only if it forwards them itself.
 */
public interface C4L1ParserListenerDecorator extends C4L1ParserListener {

    /**
     * This is called anew on every event rather than cached, so it must return a non-null listener
     * for the whole walk. A null makes the first forwarded event throw NullPointerException, and
     * returning a different listener partway splits enter and exit pairs between two delegates.
     */
    C4L1ParserListener getDecoratedC4L1ParserListener();


    /**
     * An override that still wants the delegate to see the event calls
     * C4L1ParserListenerDecorator.super.enterBoundary(ctx); leaving that call out hides boundary
     * entries from the delegate.
     */
    @Override
    default void enterBoundary(C4L1Parser.BoundaryContext ctx) {
        getDecoratedC4L1ParserListener().enterBoundary(ctx);
    }

    @Override
    default void enterCloud(C4L1Parser.CloudContext ctx) {
        getDecoratedC4L1ParserListener().enterCloud(ctx);
    }

    @Override
    default void enterComma(C4L1Parser.CommaContext ctx) {
        getDecoratedC4L1ParserListener().enterComma(ctx);
    }

    @Override
    default void enterDiagram(C4L1Parser.DiagramContext ctx) {
        getDecoratedC4L1ParserListener().enterDiagram(ctx);
    }

    @Override
    default void enterEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L1ParserListener().enterEnterprise_boundary(ctx);
    }

    @Override
    default void enterFooter(C4L1Parser.FooterContext ctx) {
        getDecoratedC4L1ParserListener().enterFooter(ctx);
    }

    @Override
    default void enterInclude(C4L1Parser.IncludeContext ctx) {
        getDecoratedC4L1ParserListener().enterInclude(ctx);
    }

    @Override
    default void enterL1_title(C4L1Parser.L1_titleContext ctx) {
        getDecoratedC4L1ParserListener().enterL1_title(ctx);
    }

    @Override
    default void enterLayout(C4L1Parser.LayoutContext ctx) {
        getDecoratedC4L1ParserListener().enterLayout(ctx);
    }

    @Override
    default void enterPerson(C4L1Parser.PersonContext ctx) {
        getDecoratedC4L1ParserListener().enterPerson(ctx);
    }

    @Override
    default void enterPerson_ext(C4L1Parser.Person_extContext ctx) {
        getDecoratedC4L1ParserListener().enterPerson_ext(ctx);
    }

    /**
     * When overriding, code placed before the super call runs before the delegate sees the
     * relationship, and code after it runs once the delegate has finished. That order decides
     * whose state is updated first.
     */
    @Override
    default void enterRelationship(C4L1Parser.RelationshipContext ctx) {
        getDecoratedC4L1ParserListener().enterRelationship(ctx);
    }

    @Override
    default void enterStatement(C4L1Parser.StatementContext ctx) {
        getDecoratedC4L1ParserListener().enterStatement(ctx);
    }

    @Override
    default void enterSystem(C4L1Parser.SystemContext ctx) {
        getDecoratedC4L1ParserListener().enterSystem(ctx);
    }

    @Override
    default void enterSystem_ext(C4L1Parser.System_extContext ctx) {
        getDecoratedC4L1ParserListener().enterSystem_ext(ctx);
    }

    @Override
    default void enterTitle(C4L1Parser.TitleContext ctx) {
        getDecoratedC4L1ParserListener().enterTitle(ctx);
    }

    /**
     * Under a ParseTreeWalker this arrives after every node nested in the boundary has been
     * walked, so a delegate that counts open boundaries sees it as the close of the most recent
     * enterBoundary.
     */
    @Override
    default void exitBoundary(C4L1Parser.BoundaryContext ctx) {
        getDecoratedC4L1ParserListener().exitBoundary(ctx);
    }

    @Override
    default void exitCloud(C4L1Parser.CloudContext ctx) {
        getDecoratedC4L1ParserListener().exitCloud(ctx);
    }

    @Override
    default void exitComma(C4L1Parser.CommaContext ctx) {
        getDecoratedC4L1ParserListener().exitComma(ctx);
    }

    @Override
    default void exitDiagram(C4L1Parser.DiagramContext ctx) {
        getDecoratedC4L1ParserListener().exitDiagram(ctx);
    }

    @Override
    default void exitEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L1ParserListener().exitEnterprise_boundary(ctx);
    }

    @Override
    default void exitFooter(C4L1Parser.FooterContext ctx) {
        getDecoratedC4L1ParserListener().exitFooter(ctx);
    }

    @Override
    default void exitInclude(C4L1Parser.IncludeContext ctx) {
        getDecoratedC4L1ParserListener().exitInclude(ctx);
    }

    @Override
    default void exitL1_title(C4L1Parser.L1_titleContext ctx) {
        getDecoratedC4L1ParserListener().exitL1_title(ctx);
    }

    @Override
    default void exitLayout(C4L1Parser.LayoutContext ctx) {
        getDecoratedC4L1ParserListener().exitLayout(ctx);
    }

    @Override
    default void exitPerson(C4L1Parser.PersonContext ctx) {
        getDecoratedC4L1ParserListener().exitPerson(ctx);
    }

    @Override
    default void exitPerson_ext(C4L1Parser.Person_extContext ctx) {
        getDecoratedC4L1ParserListener().exitPerson_ext(ctx);
    }

    @Override
    default void exitRelationship(C4L1Parser.RelationshipContext ctx) {
        getDecoratedC4L1ParserListener().exitRelationship(ctx);
    }

    @Override
    default void exitStatement(C4L1Parser.StatementContext ctx) {
        getDecoratedC4L1ParserListener().exitStatement(ctx);
    }

    @Override
    default void exitSystem(C4L1Parser.SystemContext ctx) {
        getDecoratedC4L1ParserListener().exitSystem(ctx);
    }

    @Override
    default void exitSystem_ext(C4L1Parser.System_extContext ctx) {
        getDecoratedC4L1ParserListener().exitSystem_ext(ctx);
    }

    @Override
    default void exitTitle(C4L1Parser.TitleContext ctx) {
        getDecoratedC4L1ParserListener().exitTitle(ctx);
    }

}

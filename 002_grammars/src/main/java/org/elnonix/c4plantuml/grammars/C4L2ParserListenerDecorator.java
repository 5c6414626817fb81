/*
 * Relays each C4L2 parse-tree enter and exit event unchanged to the listener returned by
 * getDecoratedC4L2ParserListener, giving a base for wrappers around a C4L2 listener. It mirrors
 * the C4L1 decorator and also covers the container and system boundary rules of this grammar. A
 * class supplies the getter and overrides only the events it handles; each untouched default costs
 * one getter call and one forwarded call.
 */
package org.elnonix.c4plantuml.grammars;

import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2ParserListener;

/**
 * Because a decorator is itself a C4L2ParserListener, the delegate may be another decorator.
 * Events can then pass down a chain, with each layer doing its work before or after forwarding.
 */
public interface C4L2ParserListenerDecorator extends C4L2ParserListener {

    /**
     * Returning this from the getter makes every method left at its default call itself until a
     * StackOverflowError, so it must name some other listener.
     */
    C4L2ParserListener getDecoratedC4L2ParserListener();

    @Override
    default void enterBoundary(C4L2Parser.BoundaryContext ctx) {
        getDecoratedC4L2ParserListener().enterBoundary(ctx);
    }

    @Override
    default void enterCloud(C4L2Parser.CloudContext ctx) {
        getDecoratedC4L2ParserListener().enterCloud(ctx);
    }

    @Override
    default void enterComma(C4L2Parser.CommaContext ctx) {
        getDecoratedC4L2ParserListener().enterComma(ctx);
    }

    /**
     * No try block surrounds the forwarded call, so an exception thrown by the delegate while
     * entering a container passes straight out to whatever is walking the tree and stops the walk.
     */
    @Override
    default void enterContainer(C4L2Parser.ContainerContext ctx) {
        getDecoratedC4L2ParserListener().enterContainer(ctx);
    }

    @Override
    default void enterDiagram(C4L2Parser.DiagramContext ctx) {
        getDecoratedC4L2ParserListener().enterDiagram(ctx);
    }

    @Override
    default void enterEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L2ParserListener().enterEnterprise_boundary(ctx);
    }

    @Override
    default void enterFooter(C4L2Parser.FooterContext ctx) {
        getDecoratedC4L2ParserListener().enterFooter(ctx);
    }

    @Override
    default void enterInclude(C4L2Parser.IncludeContext ctx) {
        getDecoratedC4L2ParserListener().enterInclude(ctx);
    }

    @Override
    default void enterL2_title(C4L2Parser.L2_titleContext ctx) {
        getDecoratedC4L2ParserListener().enterL2_title(ctx);
    }

    @Override
    default void enterLayout(C4L2Parser.LayoutContext ctx) {
        getDecoratedC4L2ParserListener().enterLayout(ctx);
    }

    @Override
    default void enterPerson(C4L2Parser.PersonContext ctx) {
        getDecoratedC4L2ParserListener().enterPerson(ctx);
    }

    @Override
    default void enterPerson_ext(C4L2Parser.Person_extContext ctx) {
        getDecoratedC4L2ParserListener().enterPerson_ext(ctx);
    }

    @Override
    default void enterRelationship(C4L2Parser.RelationshipContext ctx) {
        getDecoratedC4L2ParserListener().enterRelationship(ctx);
    }

    @Override
    default void enterStatement(C4L2Parser.StatementContext ctx) {
        getDecoratedC4L2ParserListener().enterStatement(ctx);
    }

    @Override
    default void enterSystem(C4L2Parser.SystemContext ctx) {
        getDecoratedC4L2ParserListener().enterSystem(ctx);
    }

    /**
     * Replacing this default without calling
     * C4L2ParserListenerDecorator.super.enterSystem_boundary(ctx) drops system boundary entries
     * for the delegate. Its matching exitSystem_boundary still arrives unless that is overridden
     * too.
     */
    @Override
    default void enterSystem_boundary(C4L2Parser.System_boundaryContext ctx) {
        getDecoratedC4L2ParserListener().enterSystem_boundary(ctx);
    }

    @Override
    default void enterSystem_ext(C4L2Parser.System_extContext ctx) {
        getDecoratedC4L2ParserListener().enterSystem_ext(ctx);
    }

    @Override
    default void enterTitle(C4L2Parser.TitleContext ctx) {
        getDecoratedC4L2ParserListener().enterTitle(ctx);
    }

    @Override
    default void exitBoundary(C4L2Parser.BoundaryContext ctx) {
        getDecoratedC4L2ParserListener().exitBoundary(ctx);
    }

    @Override
    default void exitCloud(C4L2Parser.CloudContext ctx) {
        getDecoratedC4L2ParserListener().exitCloud(ctx);
    }

    @Override
    default void exitComma(C4L2Parser.CommaContext ctx) {
        getDecoratedC4L2ParserListener().exitComma(ctx);
    }

    /**
     * Overrides of enter and exit for one rule should agree on forwarding. Forwarding one but not
     * the other leaves a delegate that pairs them with an unclosed or unopened container.
     */
    @Override
    default void exitContainer(C4L2Parser.ContainerContext ctx) {
        getDecoratedC4L2ParserListener().exitContainer(ctx);
    }

    @Override
    default void exitDiagram(C4L2Parser.DiagramContext ctx) {
        getDecoratedC4L2ParserListener().exitDiagram(ctx);
    }

    @Override
    default void exitEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L2ParserListener().exitEnterprise_boundary(ctx);
    }

    @Override
    default void exitFooter(C4L2Parser.FooterContext ctx) {
        getDecoratedC4L2ParserListener().exitFooter(ctx);
    }

    @Override
    default void exitInclude(C4L2Parser.IncludeContext ctx) {
        getDecoratedC4L2ParserListener().exitInclude(ctx);
    }

    @Override
    default void exitL2_title(C4L2Parser.L2_titleContext ctx) {
        getDecoratedC4L2ParserListener().exitL2_title(ctx);
    }

    @Override
    default void exitLayout(C4L2Parser.LayoutContext ctx) {
        getDecoratedC4L2ParserListener().exitLayout(ctx);
    }

    @Override
    default void exitPerson(C4L2Parser.PersonContext ctx) {
        getDecoratedC4L2ParserListener().exitPerson(ctx);
    }

    @Override
    default void exitPerson_ext(C4L2Parser.Person_extContext ctx) {
        getDecoratedC4L2ParserListener().exitPerson_ext(ctx);
    }

    @Override
    default void exitRelationship(C4L2Parser.RelationshipContext ctx) {
        getDecoratedC4L2ParserListener().exitRelationship(ctx);
    }

    @Override
    default void exitStatement(C4L2Parser.StatementContext ctx) {
        getDecoratedC4L2ParserListener().exitStatement(ctx);
    }

    @Override
    default void exitSystem(C4L2Parser.SystemContext ctx) {
        getDecoratedC4L2ParserListener().exitSystem(ctx);
    }

    @Override
    default void exitSystem_boundary(C4L2Parser.System_boundaryContext ctx) {
        getDecoratedC4L2ParserListener().exitSystem_boundary(ctx);
    }

    @Override
    default void exitSystem_ext(C4L2Parser.System_extContext ctx) {
        getDecoratedC4L2ParserListener().exitSystem_ext(ctx);
    }

    @Override
    default void exitTitle(C4L2Parser.TitleContext ctx) {
        // Like every method here it returns nothing, so an override cannot learn what the delegate
        // did except through state they share.
        getDecoratedC4L2ParserListener().exitTitle(ctx);
    }

}

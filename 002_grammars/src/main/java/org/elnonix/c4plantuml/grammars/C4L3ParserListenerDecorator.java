/*
 * Passes each C4L3 parse-tree enter and exit event straight to the listener from
 * getDecoratedC4L3ParserListener, so wrappers around a C4L3 listener need to override only what
 * they intercept. Compared with the C4L1 variant it adds container, container boundary and
 * component events. The delegate is looked up on every call and receives the original context
 * object, so behavior follows whatever listener the getter returns at that moment.
 */
package org.elnonix.c4plantuml.grammars;

import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3ParserListener;

/**
 * Each forwarding method is typed to C4L3Parser contexts, so this interface pairs only with a C4L3
 * listener. A C4L1 or C4L2 listener cannot be the delegate, even for rules with the same name.
 */
public interface C4L3ParserListenerDecorator extends C4L3ParserListener {

    /**
     * Any state the delegate keeps, such as a stack of open boundaries, lives in the delegate and
     * not here, since this interface holds no fields. Two decorators returning one shared delegate
     * feed the same state.
     */
    C4L3ParserListener getDecoratedC4L3ParserListener();

    @Override
    default void enterBoundary(C4L3Parser.BoundaryContext ctx) {
        getDecoratedC4L3ParserListener().enterBoundary(ctx);
    }

    @Override
    default void enterCloud(C4L3Parser.CloudContext ctx) {
        getDecoratedC4L3ParserListener().enterCloud(ctx);
    }

    @Override
    default void enterComma(C4L3Parser.CommaContext ctx) {
        getDecoratedC4L3ParserListener().enterComma(ctx);
    }

    /**
     * Component contexts come only from C4L3Parser, which is why this pair of methods exists here
     * and in neither the C4L1 nor the C4L2 decorator.
     */
    @Override
    default void enterComponent(C4L3Parser.ComponentContext ctx) {
        getDecoratedC4L3ParserListener().enterComponent(ctx);
    }

    @Override
    default void enterContainer(C4L3Parser.ContainerContext ctx) {
        getDecoratedC4L3ParserListener().enterContainer(ctx);
    }

    /**
     * Under a ParseTreeWalker the delegate sees this enter, then the events of any nodes nested in
     * the container boundary, then exitContainer_boundary. An override that skips forwarding here
     * but not on exit breaks that nesting for the delegate.
     */
    @Override
    default void enterContainer_boundary(C4L3Parser.Container_boundaryContext ctx) {
        getDecoratedC4L3ParserListener().enterContainer_boundary(ctx);
    }

    @Override
    default void enterDiagram(C4L3Parser.DiagramContext ctx) {
        getDecoratedC4L3ParserListener().enterDiagram(ctx);
    }

    @Override
    default void enterEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L3ParserListener().enterEnterprise_boundary(ctx);
    }

    @Override
    default void enterFooter(C4L3Parser.FooterContext ctx) {
        getDecoratedC4L3ParserListener().enterFooter(ctx);
    }

    @Override
    default void enterInclude(C4L3Parser.IncludeContext ctx) {
        getDecoratedC4L3ParserListener().enterInclude(ctx);
    }

    @Override
    default void enterL3_title(C4L3Parser.L3_titleContext ctx) {
        getDecoratedC4L3ParserListener().enterL3_title(ctx);
    }

    @Override
    default void enterLayout(C4L3Parser.LayoutContext ctx) {
        getDecoratedC4L3ParserListener().enterLayout(ctx);
    }

    @Override
    default void enterPerson(C4L3Parser.PersonContext ctx) {
        getDecoratedC4L3ParserListener().enterPerson(ctx);
    }

    @Override
    default void enterPerson_ext(C4L3Parser.Person_extContext ctx) {
        getDecoratedC4L3ParserListener().enterPerson_ext(ctx);
    }

    @Override
    default void enterRelationship(C4L3Parser.RelationshipContext ctx) {
        getDecoratedC4L3ParserListener().enterRelationship(ctx);
    }

    @Override
    default void enterStatement(C4L3Parser.StatementContext ctx) {
        getDecoratedC4L3ParserListener().enterStatement(ctx);
    }

    @Override
    default void enterSystem(C4L3Parser.SystemContext ctx) {
        getDecoratedC4L3ParserListener().enterSystem(ctx);
    }

    @Override
    default void enterSystem_ext(C4L3Parser.System_extContext ctx) {
        getDecoratedC4L3ParserListener().enterSystem_ext(ctx);
    }

    @Override
    default void enterTitle(C4L3Parser.TitleContext ctx) {
        getDecoratedC4L3ParserListener().enterTitle(ctx);
    }

    @Override
    default void exitBoundary(C4L3Parser.BoundaryContext ctx) {
        getDecoratedC4L3ParserListener().exitBoundary(ctx);
    }

    @Override
    default void exitCloud(C4L3Parser.CloudContext ctx) {
        getDecoratedC4L3ParserListener().exitCloud(ctx);
    }

    @Override
    default void exitComma(C4L3Parser.CommaContext ctx) {
        getDecoratedC4L3ParserListener().exitComma(ctx);
    }

    @Override
    default void exitComponent(C4L3Parser.ComponentContext ctx) {
        getDecoratedC4L3ParserListener().exitComponent(ctx);
    }

    @Override
    default void exitContainer(C4L3Parser.ContainerContext ctx) {
        getDecoratedC4L3ParserListener().exitContainer(ctx);
    }

    /**
     * Exit events for an outer rule arrive after those of its inner rules, so when container
     * boundaries nest, the delegate gets the innermost exitContainer_boundary first.
     */
    @Override
    default void exitContainer_boundary(C4L3Parser.Container_boundaryContext ctx) {
        getDecoratedC4L3ParserListener().exitContainer_boundary(ctx);
    }

    @Override
    default void exitDiagram(C4L3Parser.DiagramContext ctx) {
        getDecoratedC4L3ParserListener().exitDiagram(ctx);
    }

    @Override
    default void exitEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx) {
        getDecoratedC4L3ParserListener().exitEnterprise_boundary(ctx);
    }

    @Override
    default void exitFooter(C4L3Parser.FooterContext ctx) {
        getDecoratedC4L3ParserListener().exitFooter(ctx);
    }

    @Override
    default void exitInclude(C4L3Parser.IncludeContext ctx) {
        getDecoratedC4L3ParserListener().exitInclude(ctx);
    }

    @Override
    default void exitL3_title(C4L3Parser.L3_titleContext ctx) {
        getDecoratedC4L3ParserListener().exitL3_title(ctx);
    }

    @Override
    default void exitLayout(C4L3Parser.LayoutContext ctx) {
        getDecoratedC4L3ParserListener().exitLayout(ctx);
    }

    @Override
    default void exitPerson(C4L3Parser.PersonContext ctx) {
        getDecoratedC4L3ParserListener().exitPerson(ctx);
    }

    @Override
    default void exitPerson_ext(C4L3Parser.Person_extContext ctx) {
        getDecoratedC4L3ParserListener().exitPerson_ext(ctx);
    }

    @Override
    default void exitRelationship(C4L3Parser.RelationshipContext ctx) {
        getDecoratedC4L3ParserListener().exitRelationship(ctx);
    }

    @Override
    default void exitStatement(C4L3Parser.StatementContext ctx) {
        getDecoratedC4L3ParserListener().exitStatement(ctx);
    }

    @Override
    default void exitSystem(C4L3Parser.SystemContext ctx) {
        getDecoratedC4L3ParserListener().exitSystem(ctx);
    }

    @Override
    default void exitSystem_ext(C4L3Parser.System_extContext ctx) {
        getDecoratedC4L3ParserListener().exitSystem_ext(ctx);
    }

    @Override
    default void exitTitle(C4L3Parser.TitleContext ctx) {
        // An override that returns without calling
        // C4L3ParserListenerDecorator.super.exitTitle(ctx) keeps title exits from the delegate
        // while all other events still reach it.
        getDecoratedC4L3ParserListener().exitTitle(ctx);
    }
}

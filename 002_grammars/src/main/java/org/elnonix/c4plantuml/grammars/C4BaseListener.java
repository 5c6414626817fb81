/*
 * Gathers the callbacks of the three generated level listeners in one class, so a single instance
 * can be handed to a walk over a level 1, 2 or 3 parse tree. Rule names that occur in more than
 * one level get one overload per level, told apart only by that level's context class. Java picks
 * the overload from the static type of the context that the generated code passes in. The four
 * generic hooks at the end come to all three interfaces from ANTLR's ParseTreeListener, so one
 * implementation serves every level.
 */
package org.elnonix.c4plantuml.grammars;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L1ParserListener;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2ParserListener;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3ParserListener;

/**
 * One listener for the three C4 levels, whose methods all do nothing. A subclass overrides the
 * callbacks it needs, per level, through the overloads on each level's context type.
 */
public class C4BaseListener implements C4L1ParserListener, C4L2ParserListener, C4L3ParserListener {
	/**
	 * Level 1 callbacks. A tree walk calls each enter method on reaching the rule's node, before
	 * any of its children, and the matching exit method after all of them, so anything gathered
	 * from nested rules is complete only at exit.
	 */
	@Override public void enterDiagram(C4L1Parser.DiagramContext ctx) { }
	@Override public void exitDiagram(C4L1Parser.DiagramContext ctx) { }
	@Override public void enterInclude(C4L1Parser.IncludeContext ctx) { }
	@Override public void exitInclude(C4L1Parser.IncludeContext ctx) { }
	@Override public void enterFooter(C4L1Parser.FooterContext ctx) { }
	@Override public void exitFooter(C4L1Parser.FooterContext ctx) { }
	/**
	 * Each level has its own title rule, L1_title here, next to the Title rule; the two have
	 * separate callbacks.
	 */
	@Override public void enterL1_title(C4L1Parser.L1_titleContext ctx) { }
	@Override public void exitL1_title(C4L1Parser.L1_titleContext ctx) { }
	@Override public void enterTitle(C4L1Parser.TitleContext ctx) { }
	@Override public void exitTitle(C4L1Parser.TitleContext ctx) { }
	@Override public void enterStatement(C4L1Parser.StatementContext ctx) { }
	@Override public void exitStatement(C4L1Parser.StatementContext ctx) { }
	@Override public void enterEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx) { }
	@Override public void exitEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx) { }
	@Override public void enterBoundary(C4L1Parser.BoundaryContext ctx) { }
	@Override public void exitBoundary(C4L1Parser.BoundaryContext ctx) { }
	/**
	 * Overriding this level 1 overload leaves level 2 and level 3 relationships unhandled, since
	 * those reach the overloads taking C4L2Parser and C4L3Parser contexts; each level must be
	 * overridden on its own.
	 */
	@Override public void enterRelationship(C4L1Parser.RelationshipContext ctx) { }
	@Override public void exitRelationship(C4L1Parser.RelationshipContext ctx) { }
	@Override public void enterCloud(C4L1Parser.CloudContext ctx) { }
	@Override public void exitCloud(C4L1Parser.CloudContext ctx) { }
	@Override public void enterPerson(C4L1Parser.PersonContext ctx) { }
	@Override public void exitPerson(C4L1Parser.PersonContext ctx) { }
	@Override public void enterPerson_ext(C4L1Parser.Person_extContext ctx) { }
	@Override public void exitPerson_ext(C4L1Parser.Person_extContext ctx) { }
	@Override public void enterSystem(C4L1Parser.SystemContext ctx) { }
	@Override public void exitSystem(C4L1Parser.SystemContext ctx) { }
	@Override public void enterSystem_ext(C4L1Parser.System_extContext ctx) { }
	@Override public void exitSystem_ext(C4L1Parser.System_extContext ctx) { }
	@Override public void enterLayout(C4L1Parser.LayoutContext ctx) { }
	@Override public void exitLayout(C4L1Parser.LayoutContext ctx) { }
	/**
	 * Even the separator is a parser rule, so each comma gets its own enter and exit call.
	 */
	@Override public void enterComma(C4L1Parser.CommaContext ctx) { }
	@Override public void exitComma(C4L1Parser.CommaContext ctx) { }
	/**
	 * Level 2 callbacks: the level 1 rule names again, with the level 2 title, plus
	 * System_boundary and Container.
	 */
	@Override public void enterDiagram(C4L2Parser.DiagramContext ctx) { }
	@Override public void exitDiagram(C4L2Parser.DiagramContext ctx) { }
	@Override public void enterInclude(C4L2Parser.IncludeContext ctx) { }
	@Override public void exitInclude(C4L2Parser.IncludeContext ctx) { }
	@Override public void enterFooter(C4L2Parser.FooterContext ctx) { }
	@Override public void exitFooter(C4L2Parser.FooterContext ctx) { }
	@Override public void enterL2_title(C4L2Parser.L2_titleContext ctx) { }
	@Override public void exitL2_title(C4L2Parser.L2_titleContext ctx) { }
	@Override public void enterTitle(C4L2Parser.TitleContext ctx) { }
	@Override public void exitTitle(C4L2Parser.TitleContext ctx) { }
	@Override public void enterStatement(C4L2Parser.StatementContext ctx) { }
	@Override public void exitStatement(C4L2Parser.StatementContext ctx) { }
	@Override public void enterEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx) { }
	@Override public void exitEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx) { }
	@Override public void enterBoundary(C4L2Parser.BoundaryContext ctx) { }
	@Override public void exitBoundary(C4L2Parser.BoundaryContext ctx) { }
	@Override public void enterRelationship(C4L2Parser.RelationshipContext ctx) { }
	@Override public void exitRelationship(C4L2Parser.RelationshipContext ctx) { }
	@Override public void enterCloud(C4L2Parser.CloudContext ctx) { }
	@Override public void exitCloud(C4L2Parser.CloudContext ctx) { }
	@Override public void enterPerson(C4L2Parser.PersonContext ctx) { }
	@Override public void exitPerson(C4L2Parser.PersonContext ctx) { }
	@Override public void enterPerson_ext(C4L2Parser.Person_extContext ctx) { }
	@Override public void exitPerson_ext(C4L2Parser.Person_extContext ctx) { }
	@Override public void enterSystem(C4L2Parser.SystemContext ctx) { }
	@Override public void exitSystem(C4L2Parser.SystemContext ctx) { }
	@Override public void enterSystem_ext(C4L2Parser.System_extContext ctx) { }
	@Override public void exitSystem_ext(C4L2Parser.System_extContext ctx) { }
	/**
	 * System_boundary exists only in the level 2 set; level 3 has Container_boundary instead.
	 */
	@Override public void enterSystem_boundary(C4L2Parser.System_boundaryContext ctx) { }
	@Override public void exitSystem_boundary(C4L2Parser.System_boundaryContext ctx) { }
	@Override public void enterContainer(C4L2Parser.ContainerContext ctx) { }
	@Override public void exitContainer(C4L2Parser.ContainerContext ctx) { }
	@Override public void enterLayout(C4L2Parser.LayoutContext ctx) { }
	@Override public void exitLayout(C4L2Parser.LayoutContext ctx) { }
	@Override public void enterComma(C4L2Parser.CommaContext ctx) { }
	@Override public void exitComma(C4L2Parser.CommaContext ctx) { }
	/**
	 * Level 3 callbacks: the shared rule names, the level 3 title, Container_boundary, Container,
	 * which level 2 also has, and Component, found only here.
	 */
	@Override public void enterDiagram(C4L3Parser.DiagramContext ctx) { }
	@Override public void exitDiagram(C4L3Parser.DiagramContext ctx) { }
	@Override public void enterInclude(C4L3Parser.IncludeContext ctx) { }
	@Override public void exitInclude(C4L3Parser.IncludeContext ctx) { }
	@Override public void enterFooter(C4L3Parser.FooterContext ctx) { }
	@Override public void exitFooter(C4L3Parser.FooterContext ctx) { }
	@Override public void enterL3_title(C4L3Parser.L3_titleContext ctx) { }
	@Override public void exitL3_title(C4L3Parser.L3_titleContext ctx) { }
	@Override public void enterTitle(C4L3Parser.TitleContext ctx) { }
	@Override public void exitTitle(C4L3Parser.TitleContext ctx) { }
	@Override public void enterStatement(C4L3Parser.StatementContext ctx) { }
	@Override public void exitStatement(C4L3Parser.StatementContext ctx) { }
	@Override public void enterEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx) { }
	@Override public void exitEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx) { }
	@Override public void enterBoundary(C4L3Parser.BoundaryContext ctx) { }
	@Override public void exitBoundary(C4L3Parser.BoundaryContext ctx) { }
	@Override public void enterRelationship(C4L3Parser.RelationshipContext ctx) { }
	@Override public void exitRelationship(C4L3Parser.RelationshipContext ctx) { }
	@Override public void enterCloud(C4L3Parser.CloudContext ctx) { }
	@Override public void exitCloud(C4L3Parser.CloudContext ctx) { }
	@Override public void enterPerson(C4L3Parser.PersonContext ctx) { }
	@Override public void exitPerson(C4L3Parser.PersonContext ctx) { }
	@Override public void enterPerson_ext(C4L3Parser.Person_extContext ctx) { }
	@Override public void exitPerson_ext(C4L3Parser.Person_extContext ctx) { }
	@Override public void enterSystem(C4L3Parser.SystemContext ctx) { }
	@Override public void exitSystem(C4L3Parser.SystemContext ctx) { }
	@Override public void enterSystem_ext(C4L3Parser.System_extContext ctx) { }
	@Override public void exitSystem_ext(C4L3Parser.System_extContext ctx) { }
	@Override public void enterContainer_boundary(C4L3Parser.Container_boundaryContext ctx) { }
	@Override public void exitContainer_boundary(C4L3Parser.Container_boundaryContext ctx) { }
	@Override public void enterContainer(C4L3Parser.ContainerContext ctx) { }
	@Override public void exitContainer(C4L3Parser.ContainerContext ctx) { }
	@Override public void enterComponent(C4L3Parser.ComponentContext ctx) { }
	@Override public void exitComponent(C4L3Parser.ComponentContext ctx) { }
	@Override public void enterLayout(C4L3Parser.LayoutContext ctx) { }
	@Override public void exitLayout(C4L3Parser.LayoutContext ctx) { }
	@Override public void enterComma(C4L3Parser.CommaContext ctx) { }
	@Override public void exitComma(C4L3Parser.CommaContext ctx) { }

	/**
	 * A tree walk calls this for every rule of any level, just before the rule's own enter method,
	 * and calls exitEveryRule just after the rule's own exit method.
	 */
	@Override public void enterEveryRule(ParserRuleContext ctx) { }
	@Override public void exitEveryRule(ParserRuleContext ctx) { }
	/**
	 * Tokens arrive here as leaves, after the enter call of the rule that holds them and before
	 * its exit call.
	 */
	@Override public void visitTerminal(TerminalNode node) { }
	/**
	 * Error nodes, which ANTLR puts into the tree for input it could not match during recovery,
	 * are dropped here without a trace, so a subclass that must react to bad input has to override
	 * this.
	 */
	@Override public void visitErrorNode(ErrorNode node) { }
}

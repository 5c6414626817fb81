package org.elnonix.c4plantuml.grammars.generated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link C4L3Parser}.
 */
public interface C4L3ParserListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void enterDiagram(C4L3Parser.DiagramContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void exitDiagram(C4L3Parser.DiagramContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#include}.
	 * @param ctx the parse tree
	 */
	void enterInclude(C4L3Parser.IncludeContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#include}.
	 * @param ctx the parse tree
	 */
	void exitInclude(C4L3Parser.IncludeContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#footer}.
	 * @param ctx the parse tree
	 */
	void enterFooter(C4L3Parser.FooterContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#footer}.
	 * @param ctx the parse tree
	 */
	void exitFooter(C4L3Parser.FooterContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#l3_title}.
	 * @param ctx the parse tree
	 */
	void enterL3_title(C4L3Parser.L3_titleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#l3_title}.
	 * @param ctx the parse tree
	 */
	void exitL3_title(C4L3Parser.L3_titleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#title}.
	 * @param ctx the parse tree
	 */
	void enterTitle(C4L3Parser.TitleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#title}.
	 * @param ctx the parse tree
	 */
	void exitTitle(C4L3Parser.TitleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#statement}.
	 * @param ctx the parse tree
	 */
	void enterStatement(C4L3Parser.StatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#statement}.
	 * @param ctx the parse tree
	 */
	void exitStatement(C4L3Parser.StatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void enterEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void exitEnterprise_boundary(C4L3Parser.Enterprise_boundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void enterBoundary(C4L3Parser.BoundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void exitBoundary(C4L3Parser.BoundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void enterRelationship(C4L3Parser.RelationshipContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void exitRelationship(C4L3Parser.RelationshipContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void enterCloud(C4L3Parser.CloudContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void exitCloud(C4L3Parser.CloudContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#person}.
	 * @param ctx the parse tree
	 */
	void enterPerson(C4L3Parser.PersonContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#person}.
	 * @param ctx the parse tree
	 */
	void exitPerson(C4L3Parser.PersonContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void enterPerson_ext(C4L3Parser.Person_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void exitPerson_ext(C4L3Parser.Person_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#system}.
	 * @param ctx the parse tree
	 */
	void enterSystem(C4L3Parser.SystemContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#system}.
	 * @param ctx the parse tree
	 */
	void exitSystem(C4L3Parser.SystemContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void enterSystem_ext(C4L3Parser.System_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void exitSystem_ext(C4L3Parser.System_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#container_boundary}.
	 * @param ctx the parse tree
	 */
	void enterContainer_boundary(C4L3Parser.Container_boundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#container_boundary}.
	 * @param ctx the parse tree
	 */
	void exitContainer_boundary(C4L3Parser.Container_boundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#container}.
	 * @param ctx the parse tree
	 */
	void enterContainer(C4L3Parser.ContainerContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#container}.
	 * @param ctx the parse tree
	 */
	void exitContainer(C4L3Parser.ContainerContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#component}.
	 * @param ctx the parse tree
	 */
	void enterComponent(C4L3Parser.ComponentContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#component}.
	 * @param ctx the parse tree
	 */
	void exitComponent(C4L3Parser.ComponentContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#layout}.
	 * @param ctx the parse tree
	 */
	void enterLayout(C4L3Parser.LayoutContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#layout}.
	 * @param ctx the parse tree
	 */
	void exitLayout(C4L3Parser.LayoutContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L3Parser#comma}.
	 * @param ctx the parse tree
	 */
	void enterComma(C4L3Parser.CommaContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L3Parser#comma}.
	 * @param ctx the parse tree
	 */
	void exitComma(C4L3Parser.CommaContext ctx);
}

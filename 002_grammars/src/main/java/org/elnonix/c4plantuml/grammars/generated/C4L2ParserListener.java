package org.elnonix.c4plantuml.grammars.generated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link C4L2Parser}.
 */
public interface C4L2ParserListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void enterDiagram(C4L2Parser.DiagramContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void exitDiagram(C4L2Parser.DiagramContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#include}.
	 * @param ctx the parse tree
	 */
	void enterInclude(C4L2Parser.IncludeContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#include}.
	 * @param ctx the parse tree
	 */
	void exitInclude(C4L2Parser.IncludeContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#footer}.
	 * @param ctx the parse tree
	 */
	void enterFooter(C4L2Parser.FooterContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#footer}.
	 * @param ctx the parse tree
	 */
	void exitFooter(C4L2Parser.FooterContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#l2_title}.
	 * @param ctx the parse tree
	 */
	void enterL2_title(C4L2Parser.L2_titleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#l2_title}.
	 * @param ctx the parse tree
	 */
	void exitL2_title(C4L2Parser.L2_titleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#title}.
	 * @param ctx the parse tree
	 */
	void enterTitle(C4L2Parser.TitleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#title}.
	 * @param ctx the parse tree
	 */
	void exitTitle(C4L2Parser.TitleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#statement}.
	 * @param ctx the parse tree
	 */
	void enterStatement(C4L2Parser.StatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#statement}.
	 * @param ctx the parse tree
	 */
	void exitStatement(C4L2Parser.StatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void enterEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void exitEnterprise_boundary(C4L2Parser.Enterprise_boundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void enterBoundary(C4L2Parser.BoundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void exitBoundary(C4L2Parser.BoundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void enterRelationship(C4L2Parser.RelationshipContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void exitRelationship(C4L2Parser.RelationshipContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void enterCloud(C4L2Parser.CloudContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void exitCloud(C4L2Parser.CloudContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#person}.
	 * @param ctx the parse tree
	 */
	void enterPerson(C4L2Parser.PersonContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#person}.
	 * @param ctx the parse tree
	 */
	void exitPerson(C4L2Parser.PersonContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void enterPerson_ext(C4L2Parser.Person_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void exitPerson_ext(C4L2Parser.Person_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#system}.
	 * @param ctx the parse tree
	 */
	void enterSystem(C4L2Parser.SystemContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#system}.
	 * @param ctx the parse tree
	 */
	void exitSystem(C4L2Parser.SystemContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void enterSystem_ext(C4L2Parser.System_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void exitSystem_ext(C4L2Parser.System_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#system_boundary}.
	 * @param ctx the parse tree
	 */
	void enterSystem_boundary(C4L2Parser.System_boundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#system_boundary}.
	 * @param ctx the parse tree
	 */
	void exitSystem_boundary(C4L2Parser.System_boundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#container}.
	 * @param ctx the parse tree
	 */
	void enterContainer(C4L2Parser.ContainerContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#container}.
	 * @param ctx the parse tree
	 */
	void exitContainer(C4L2Parser.ContainerContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#layout}.
	 * @param ctx the parse tree
	 */
	void enterLayout(C4L2Parser.LayoutContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#layout}.
	 * @param ctx the parse tree
	 */
	void exitLayout(C4L2Parser.LayoutContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L2Parser#comma}.
	 * @param ctx the parse tree
	 */
	void enterComma(C4L2Parser.CommaContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L2Parser#comma}.
	 * @param ctx the parse tree
	 */
	void exitComma(C4L2Parser.CommaContext ctx);
}

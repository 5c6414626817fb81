package org.elnonix.c4plantuml.grammars.generated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link C4L1Parser}.
 */
public interface C4L1ParserListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void enterDiagram(C4L1Parser.DiagramContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#diagram}.
	 * @param ctx the parse tree
	 */
	void exitDiagram(C4L1Parser.DiagramContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#include}.
	 * @param ctx the parse tree
	 */
	void enterInclude(C4L1Parser.IncludeContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#include}.
	 * @param ctx the parse tree
	 */
	void exitInclude(C4L1Parser.IncludeContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#footer}.
	 * @param ctx the parse tree
	 */
	void enterFooter(C4L1Parser.FooterContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#footer}.
	 * @param ctx the parse tree
	 */
	void exitFooter(C4L1Parser.FooterContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#l1_title}.
	 * @param ctx the parse tree
	 */
	void enterL1_title(C4L1Parser.L1_titleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#l1_title}.
	 * @param ctx the parse tree
	 */
	void exitL1_title(C4L1Parser.L1_titleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#title}.
	 * @param ctx the parse tree
	 */
	void enterTitle(C4L1Parser.TitleContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#title}.
	 * @param ctx the parse tree
	 */
	void exitTitle(C4L1Parser.TitleContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#statement}.
	 * @param ctx the parse tree
	 */
	void enterStatement(C4L1Parser.StatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#statement}.
	 * @param ctx the parse tree
	 */
	void exitStatement(C4L1Parser.StatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void enterEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#enterprise_boundary}.
	 * @param ctx the parse tree
	 */
	void exitEnterprise_boundary(C4L1Parser.Enterprise_boundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void enterBoundary(C4L1Parser.BoundaryContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#boundary}.
	 * @param ctx the parse tree
	 */
	void exitBoundary(C4L1Parser.BoundaryContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void enterRelationship(C4L1Parser.RelationshipContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#relationship}.
	 * @param ctx the parse tree
	 */
	void exitRelationship(C4L1Parser.RelationshipContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void enterCloud(C4L1Parser.CloudContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#cloud}.
	 * @param ctx the parse tree
	 */
	void exitCloud(C4L1Parser.CloudContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#person}.
	 * @param ctx the parse tree
	 */
	void enterPerson(C4L1Parser.PersonContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#person}.
	 * @param ctx the parse tree
	 */
	void exitPerson(C4L1Parser.PersonContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void enterPerson_ext(C4L1Parser.Person_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#person_ext}.
	 * @param ctx the parse tree
	 */
	void exitPerson_ext(C4L1Parser.Person_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#system}.
	 * @param ctx the parse tree
	 */
	void enterSystem(C4L1Parser.SystemContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#system}.
	 * @param ctx the parse tree
	 */
	void exitSystem(C4L1Parser.SystemContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void enterSystem_ext(C4L1Parser.System_extContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#system_ext}.
	 * @param ctx the parse tree
	 */
	void exitSystem_ext(C4L1Parser.System_extContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#layout}.
	 * @param ctx the parse tree
	 */
	void enterLayout(C4L1Parser.LayoutContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#layout}.
	 * @param ctx the parse tree
	 */
	void exitLayout(C4L1Parser.LayoutContext ctx);
	/**
	 * Enter a parse tree produced by {@link C4L1Parser#comma}.
	 * @param ctx the parse tree
	 */
	void enterComma(C4L1Parser.CommaContext ctx);
	/**
	 * Exit a parse tree produced by {@link C4L1Parser#comma}.
	 * @param ctx the parse tree
	 */
	void exitComma(C4L1Parser.CommaContext ctx);
}

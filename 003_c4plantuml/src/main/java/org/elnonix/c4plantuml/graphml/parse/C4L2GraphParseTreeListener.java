/*
 * Builds a GraphModel from a C4 level 2 parse tree as an ANTLR walker fires the enter callbacks.
 * Element rules add nodes through curried builders, and each node is created only when the last
 * step, withEntityType, is applied. Containers go into the graph of the most recent
 * System_boundary, and every other element goes into the top graph with id "c4l2". Each node's
 * qualified id is stored under its DSL alias in a shared map, which enterRelationship reads to
 * resolve both ends, so an element must be declared before a relationship refers to it. Edge id
 * failures are collected rather than thrown, and callers read getGraph and getUnrecoverableErrors
 * after the walk.
 */
package org.elnonix.c4plantuml.graphml.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.grammars.C4L2ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2ParserBaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L2ParserListener;
import org.elnonix.c4plantuml.graphml.model.CannotComputeEdgeModelId;
import org.elnonix.c4plantuml.graphml.model.EdgeModel;
import org.elnonix.c4plantuml.graphml.model.EntityType;
import org.elnonix.c4plantuml.graphml.model.GraphModel;
import org.elnonix.c4plantuml.graphml.model.NodeModel;

/**
 * Listener for the parsing of the formal grammar of C4 L2 DSL.
 */
public class C4L2GraphParseTreeListener implements C4L2ParserListenerDecorator {
	private static final Logger LOGGER = LoggerFactory.getLogger(C4L2GraphParseTreeListener.class);
	
	/**
	 * Generated base listener whose methods do nothing; it is only handed out by
	 * getDecoratedC4L2ParserListener.
	 */
	private final C4L2ParserBaseListener decorated;
	
	/**
	 * Maps each DSL alias to the id built for it by buildNodeAlias; a later declaration with the
	 * same alias overwrites the entry, and an alias never declared maps to null.
	 */
	private final Map<String, String> c4AliasToGraphAlias = new HashMap<>();
	private final GraphModel graph;
	/**
	 * The graph of the last System_boundary entered. Each System_boundary gets a graph of its own.
	 */
	private GraphModel systemBoundaryGraph;
	/**
	 * Edge id failures from enterRelationship, kept so that one bad relationship does not stop the
	 * walk.
	 */
	private final List<Throwable> unrecoverableErrors = new ArrayList<>();
	
	public C4L2GraphParseTreeListener() {
		this.decorated = new C4L2ParserBaseListener();
		
		this.graph = GraphModel.builder()
				.withId("c4l2")
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
		
		// Placeholder with id "systemBoundary": a container declared before any System_boundary
		// gets an id like "systemBoundary:api" and is added to this graph, not to graph.
		this.systemBoundaryGraph = GraphModel.builder()
				.withId("systemBoundary")
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
	}
	
	@Override
	public void enterCloud(final C4L2Parser.CloudContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L2 Cloud rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C2_CLOUD);
	}

	@Override
	public void enterContainer(final C4L2Parser.ContainerContext ctx) {
		assert ctx.String().size() == 3 : "Expected to find two strings within C4L2 Container rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String technologicalStack = ctx.String(1).getText();
		final String description = ctx
				.String(2)
				.getText();
		// A Container rule without the CONTAINER token is the database variant, so it becomes
		// C2_CONTAINER_DB.
		final EntityType entityType = ctx.CONTAINER() != null ? EntityType.C2_CONTAINER : EntityType.C2_CONTAINER_DB;
		
		// Containers are added to the current boundary graph, and an empty technology string
		// leaves the node's stack unset.
		addNewContainerNodeWithAlias(alias, technologicalStack)
		.withName(name)
		.withDescription(description)
		.withEntityType(entityType);
	}

	@Override
	public void enterEveryRule(final ParserRuleContext ctx) {
	}

	@Override
	public void enterPerson(final C4L2Parser.PersonContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L2 Person rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C2_PERSON);
	}

	@Override
	public void enterPerson_ext(final C4L2Parser.Person_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L2 PersonExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C2_PERSON_EXT);
	}

	@Override
	public void enterRelationship(final C4L2Parser.RelationshipContext ctx) {
		assert ctx.Alias().size() == 2 : "Expected to find two aliases within C4L2 Relationship rule";
		
		final String sourceAlias = ctx.Alias(0).getText();
		final String targetAlias = ctx.Alias(1).getText();
		final String label = ctx.String(0).getText();
		// The protocol string is optional; an absent one becomes empty here, is passed to the id
		// generator as null and is not set on the edge.
		final String protocol = (ctx.String().size() > 1) ? ctx.String(1).getText() : "";
		
		try {
			
			// Both aliases are resolved through the alias map, so they must have been declared
			// earlier in the walk; the generator may throw CannotComputeEdgeModelId.
			final String edgeId = EdgeModel.generateIdFrom(graph.getId())
					.withSource(c4AliasToGraphAlias(sourceAlias))
					.withTarget(c4AliasToGraphAlias(targetAlias))
					.withLabel(label)
					.withProtocol(protocol.isEmpty() ? null : protocol)
					.withC4L2Level();
			
			final EdgeModel relationshipEdge = EdgeModel.builder()
					.withId(edgeId)
					.withSource(c4AliasToGraphAlias(sourceAlias))
					.withTarget(c4AliasToGraphAlias(targetAlias))
					.withoutData()
					.build();
			
			relationshipEdge.setC4Level(SourceType.C4_L2);
			
			relationshipEdge.setLabel(label);
			
			if (!protocol.isEmpty()) {
				relationshipEdge.setProtocol(protocol);
			}
			
			graph.addOrReplaceEdge(relationshipEdge);
		
		} catch (CannotComputeEdgeModelId e) {
			// The failure is logged and recorded, and the method returns normally so the walker
			// goes on with the next rule.
			final var errMsg = String.format("Cannot compute id for relationship '%s' -> '%s' = '%s' because of the following: %s", sourceAlias, targetAlias, label, e.getMessage());
			
			LOGGER.error(errMsg, e);
			
			unrecoverableErrors.add(new Exception(errMsg, e));
		}
	}

	@Override
	public void enterSystem(final C4L2Parser.SystemContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L2 System rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx.String(1).getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C2_SYSTEM);
	}

	@Override
	public void enterSystem_boundary(final C4L2Parser.System_boundaryContext ctx) {
		// The boundary node lives in the top graph: alias sb gives id "c4l2::sb", and its own
		// graph gets id "c4l2::sb:", which prefixes the ids of the containers declared after it.
		final var alias = buildNodeAlias(ctx.Alias().getText());
		final var name = ctx.String().getText();
		
		final var systemBoundaryNode = NodeModel.builder()
				.withId(alias)
				.withoutData()
				.build();
		
		// Replaces the current boundary graph, so every container entered from now on is added to
		// this one, reached through systemBoundaryNode.
		systemBoundaryGraph = GraphModel.builder()
				.withId(alias + ':')
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
		systemBoundaryGraph.setTitle(name);
		
		systemBoundaryNode.setGraph(systemBoundaryGraph);
		
		graph.addOrReplaceNode(systemBoundaryNode);
	}
	
	@Override
	public void enterSystem_ext(final C4L2Parser.System_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L2 SystemExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C2_SYSTEM_EXT);
	}

	@Override
	public void enterTitle(final C4L2Parser.TitleContext ctx) {
		// In case we find a second String, let's use that as the aspect
		graph.setTitle(ctx.String(0).getText());
		
		if (ctx.String().size() > 1) {
			graph.setAspect(ctx.String(1).getText());
		}
	}

	@Override
	public void exitEveryRule(final ParserRuleContext ctx) {
	}

	@Override
	public C4L2ParserListener getDecoratedC4L2ParserListener() {
		return decorated;
	}

	public GraphModel getGraph() {
		return graph;
	}
	
	/**
	 * Returns the live list, not a copy, so errors accumulate over every walk made with this
	 * instance.
	 */
	public List<Throwable> getUnrecoverableErrors() {
		return unrecoverableErrors;
	}

	@Override
	public void visitErrorNode(final ErrorNode node) {
		// Syntax errors are only logged at debug level and never reach unrecoverableErrors.
		LOGGER.debug("Parse errors are not handled there at this stage");
	}

	@Override
	public void visitTerminal(final TerminalNode node) {
	}

	/**
	 * Curried builder: nothing happens until withEntityType is applied, which then builds the
	 * node, records its alias and adds it to the current boundary graph; the Void result is always
	 * null.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewContainerNodeWithAlias(final String alias, final String technologicalStack) {
		return name -> description -> entityType -> {
			final var node = NodeModel.builder()
					.withId(buildNodeAlias(alias, true))
					.withoutData()
					.build();
			
			node.setName(name);
			node.setDescription(description);
			node.setEntityType(entityType);
			
			if (!technologicalStack.isEmpty()) {
				node.setTechnologicalStack(technologicalStack);
			}
			
			systemBoundaryGraph.addOrReplaceNode(node);

			return null;
		};
	}

	/**
	 * Same curried shape as the container builder, but the node goes into the top graph and
	 * carries no technology stack.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewNodeWithAlias(final String alias) {
		return name -> description -> entityType -> {
			final var node = NodeModel.builder()
					.withId(buildNodeAlias(alias))
					.withoutData()
					.build();
			
			node.setName(name);
			node.setDescription(description);
			node.setEntityType(entityType);
			
			graph.addOrReplaceNode(node);

			return null;
		};
	}

	private String buildNodeAlias(final String alias) {
		return buildNodeAlias(alias, false);
	}

	/**
	 * Containers use the boundary graph id and ":", others use graph's id and "::". Since a
	 * boundary graph id already ends with ':', both kinds get "::" ids, for example "c4l2::user"
	 * and "c4l2::sb::api".
	 */
	private String buildNodeAlias(final String alias, final boolean isContainer) {
		final var fqAliasDelimiter = isContainer ? ":" : "::";
		final var graphId = isContainer ? systemBoundaryGraph.getId() : graph.getId();
		final var fqAlias = graphId + fqAliasDelimiter + alias;
		
		// Keep track of the fully qualified alias generated for later
		c4AliasToGraphAlias.put(alias, fqAlias);
		
		return fqAlias;
	}

	private String c4AliasToGraphAlias(final String c4Alias) {
		return c4AliasToGraphAlias.get(c4Alias);
	}

}

/*
 * Builds a GraphModel from a C4 level 3 parse tree during an ANTLR walk. Element rules add nodes
 * through curried builders, each node's id is stored under its DSL alias, and relationships
 * resolve both ends from that map. Components go into the graph of the most recent
 * Container_boundary, while other elements, boundaries and edges go into the top graph. reset
 * gives the top graph an id based on a parent node number and starts fresh graphs and a fresh
 * error list, so one instance can serve several walks in turn.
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
import org.elnonix.c4plantuml.grammars.C4L3ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3ParserBaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L3ParserListener;
import org.elnonix.c4plantuml.graphml.model.CannotComputeEdgeModelId;
import org.elnonix.c4plantuml.graphml.model.EdgeModel;
import org.elnonix.c4plantuml.graphml.model.EntityType;
import org.elnonix.c4plantuml.graphml.model.GraphModel;
import org.elnonix.c4plantuml.graphml.model.NodeModel;

/**
 * Listener for the parsing of the formal grammar of C4 L3 DSL.
 */
public class C4L3GraphParseTreeListener implements C4L3ParserListenerDecorator {
	private static final Logger LOGGER = LoggerFactory.getLogger(C4L3GraphParseTreeListener.class);
	
	private final C4L3ParserBaseListener decorated;
	
	/**
	 * Alias-to-id map shared by all walks: reset does not clear it, so an alias from an earlier
	 * walk still resolves if it is not redeclared.
	 */
	private final Map<String, String> c4AliasToGraphAlias = new HashMap<>();
	/**
	 * Not final, because reset replaces both graphs, and each Container_boundary gets a graph of its
	 * own.
	 */
	private GraphModel graph;
	/**
	 * Target of components; before any Container_boundary it is the placeholder graph with id
	 * "containerBoundary" made by reset.
	 */
	private GraphModel containerBoundaryGraph;
	private final List<Throwable> unrecoverableErrors = new ArrayList<>();
	
	public C4L3GraphParseTreeListener() {
		this.decorated = new C4L3ParserBaseListener();
		
		// Starts with parent number 0, so the top graph id is "c4l3::0:".
		reset(0);
	}
	
	@Override
	public void enterCloud(final C4L3Parser.CloudContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L3 Cloud rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_CLOUD);
	}

	@Override
	public void enterComponent(final C4L3Parser.ComponentContext ctx) {
		assert ctx.String().size() == 3 : "Expected to find two strings within C4L3 Component rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String technologicalStack = ctx.String(1).getText();
		final String description = ctx
				.String(2)
				.getText();
		// A Component rule without the COMPONENT token is the database variant, C3_COMPONENT_DB.
		final EntityType entityType = ctx.COMPONENT() != null ? EntityType.C3_COMPONENT : EntityType.C3_COMPONENT_DB;
		
		addNewComponentNodeWithAlias(alias, technologicalStack)
		.withName(name)
		.withDescription(description)
		.withEntityType(entityType);
	}

	@Override
	public void enterContainer(final C4L3Parser.ContainerContext ctx) {
		assert ctx.String().size() == 3 : "Expected to find two strings within C4L3 Container rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String technologicalStack = ctx.String(1).getText();
		final String description = ctx
				.String(2)
				.getText();
		
		// Containers are plain top-graph nodes here, unlike components, but keep their technology
		// stack when it is non-empty.
		addNewNodeWithAlias(alias, technologicalStack)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_CONTAINER);
	}

	@Override
	public void enterContainer_boundary(final C4L3Parser.Container_boundaryContext ctx) {
		// With reset(7) and alias cb, the boundary node id is "c4l3::7::cb" and its graph id is
		// "c4l3::7::cb:", so a component svc inside becomes "c4l3::7::cb::svc".
		final var alias = buildNodeAlias(ctx.Alias().getText());
		final var name = ctx.String().getText();
		
		final var containerBoundaryNode = NodeModel.builder()
				.withId(alias)
				.withoutData()
				.build();
		
		// Replaces the current boundary graph, so components entered from now on are added to it.
		containerBoundaryGraph = GraphModel.builder()
				.withId(alias + ':')
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
		containerBoundaryGraph.setTitle(name);
		
		containerBoundaryNode.setGraph(containerBoundaryGraph);
		
		graph.addOrReplaceNode(containerBoundaryNode);
	}
	
	@Override
	public void enterEveryRule(final ParserRuleContext ctx) {
	}
	
	@Override
	public void enterPerson(final C4L3Parser.PersonContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L3 Person rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_PERSON);
	}

	@Override
	public void enterPerson_ext(final C4L3Parser.Person_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L3 PersonExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_PERSON_EXT);
	}

	@Override
	public void enterRelationship(final C4L3Parser.RelationshipContext ctx) {
		assert ctx.Alias().size() == 2 : "Expected to find two aliases within C4L3 Relationship rule";
		
		final String sourceAlias = ctx.Alias(0).getText();
		final String targetAlias = ctx.Alias(1).getText();
		final String label = ctx.String(0).getText();
		// An absent protocol becomes empty, is passed to the id generator as null and is not set
		// on the edge.
		final String protocol = (ctx.String().size() > 1) ? ctx.String(1).getText() : "";
		
		try {
			
			// Both ends come from the alias map and must be declared earlier in the walk; a
			// CannotComputeEdgeModelId is caught below.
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
			
			relationshipEdge.setC4Level(SourceType.C4_L3);
			
			relationshipEdge.setLabel(label);
			
			if (!protocol.isEmpty()) {
				relationshipEdge.setProtocol(protocol);
			}
			
			graph.addOrReplaceEdge(relationshipEdge);
		
		} catch (CannotComputeEdgeModelId e) {
			// The failure is logged and recorded, and the walk carries on with the next rule.
			final var errMsg = String.format("Cannot compute id for relationship '%s' -> '%s' = '%s' because of the following: %s", sourceAlias, targetAlias, label, e.getMessage());
			
			LOGGER.error(errMsg, e);
			
			unrecoverableErrors.add(new Exception(errMsg, e));
		}
	}

	@Override
	public void enterSystem(final C4L3Parser.SystemContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L3 System rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx.String(1).getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_SYSTEM);
	}
	
	@Override
	public void enterSystem_ext(final C4L3Parser.System_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L3 SystemExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C3_SYSTEM_EXT);
	}

	@Override
	public void enterTitle(final C4L3Parser.TitleContext ctx) {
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
	public C4L3ParserListener getDecoratedC4L3ParserListener() {
		return decorated;
	}

	public GraphModel getGraph() {
		return graph;
	}
	
	/**
	 * Returns the live list; reset clears this same list, so a list obtained earlier is emptied
	 * too.
	 */
	public List<Throwable> getUnrecoverableErrors() {
		return unrecoverableErrors;
	}

	/**
	 * Call before each new walk: it clears errors and replaces both graphs, for example reset(7)
	 * gives top graph id "c4l3::7:". Graphs returned earlier by getGraph are left as they were.
	 */
	public void reset(final int parentNodeId) {
		unrecoverableErrors.clear();
		
		this.graph = GraphModel.builder()
				.withId("c4l3::" + Integer.toString(parentNodeId) + ":")
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
		
		this.containerBoundaryGraph = GraphModel.builder()
				.withId("containerBoundary")
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
	}

	@Override
	public void visitErrorNode(final ErrorNode node) {
		// Syntax errors are only logged at debug level and do not reach unrecoverableErrors.
		LOGGER.debug("Parse errors are not handled there at this stage");
	}

	@Override
	public void visitTerminal(final TerminalNode node) {
	}

	/**
	 * Curried builder: the node is built, its alias recorded and the node added to the current
	 * boundary graph only when withEntityType is applied; the Void result is always null.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewComponentNodeWithAlias(final String alias, final String technologicalStack) {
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
			
			containerBoundaryGraph.addOrReplaceNode(node);
			
			return null;
		};
	}
	
	/**
	 * Delegates with an empty stack, so the node gets no technology stack.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewNodeWithAlias(final String alias) {
		return addNewNodeWithAlias(alias, "");
	}
	
	/**
	 * Same curried shape as the component builder, but the node goes into the top graph.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewNodeWithAlias(final String alias, final String technologicalStack) {
		return name -> description -> entityType -> {
			final var node = NodeModel.builder()
					.withId(buildNodeAlias(alias))
					.withoutData()
					.build();
			
			node.setName(name);
			node.setDescription(description);
			node.setEntityType(entityType);
			
			if (!technologicalStack.isEmpty()) {
				node.setTechnologicalStack(technologicalStack);
			}
			
			graph.addOrReplaceNode(node);
			
			return null;
		};
	}
	
	private String buildNodeAlias(final String alias) {
		return buildNodeAlias(alias, false);
	}

	/**
	 * Both kinds use ":" because each graph id already ends with ':', for example "c4l3::0:" plus
	 * user gives "c4l3::0::user".
	 */
	private String buildNodeAlias(final String alias, final boolean isComponent) {
		final var graphId = isComponent ? containerBoundaryGraph.getId() : graph.getId();
		final var fqAlias = graphId + ":" + alias;
		
		// Keep track of the fully qualified alias generated for later
		c4AliasToGraphAlias.put(alias, fqAlias);
		
		return fqAlias;
	}

	private String c4AliasToGraphAlias(final String c4Alias) {
		return c4AliasToGraphAlias.get(c4Alias);
	}
	
}

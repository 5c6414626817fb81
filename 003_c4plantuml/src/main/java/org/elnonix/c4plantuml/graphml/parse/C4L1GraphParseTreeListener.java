/*
 * Builds one GraphML graph from a walk over a C4 level-1 parse tree. Entering a person, external
 * person, system, external system or cloud rule adds a node whose id is the graph id joined to the
 * source alias, and records that alias-to-id pairing in a shared map. Entering a relationship rule
 * looks the two aliases up in that map to set the edge's source, target and generated id, so an
 * alias resolves only if its declaration was entered earlier. A failure to compute an edge id is
 * logged and collected, not thrown, and the walk goes on. Callers read getGraph and
 * getUnrecoverableErrors once the walk is over.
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
import org.elnonix.c4plantuml.grammars.C4L1ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L1ParserBaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L1ParserListener;
import org.elnonix.c4plantuml.graphml.model.CannotComputeEdgeModelId;
import org.elnonix.c4plantuml.graphml.model.EdgeModel;
import org.elnonix.c4plantuml.graphml.model.EntityType;
import org.elnonix.c4plantuml.graphml.model.GraphModel;
import org.elnonix.c4plantuml.graphml.model.NodeModel;

/**
 * Listener for the parsing of the formal grammar of C4 L1 DSL. Level 1 has no system boundary,
 * so every node goes into the one graph.
 */
public class C4L1GraphParseTreeListener implements C4L1ParserListenerDecorator {
	private static final Logger LOGGER = LoggerFactory.getLogger(C4L1GraphParseTreeListener.class);
	
	private final C4L1ParserBaseListener decorated;
	
	/**
	 * Maps each alias as written in the source to its qualified node id. buildNodeAlias fills it
	 * and relationship handling reads it; an alias declared again overwrites its entry.
	 */
	private final Map<String, String> c4AliasToGraphAlias = new HashMap<>();
	/**
	 * The only graph of the diagram, with id "c4l1" and directed edges by default. Every node and
	 * edge is added straight to it.
	 */
	private final GraphModel graph;
	/**
	 * Edge-id failures gathered during the walk, each wrapped with a message naming the
	 * relationship.
	 */
	private final List<Throwable> unrecoverableErrors = new ArrayList<>();
	
	public C4L1GraphParseTreeListener() {
		this.decorated = new C4L1ParserBaseListener();
		
		// The data, node and edge lists start empty and can be added to, as the handlers below
		// need.
		this.graph = GraphModel.builder()
				.withId("c4l1")
				.withDefaultDirection()
				.withoutData()
				.withoutNodes()
				.withoutEdges()
				.build();
	}
	
	@Override
	public void enterCloud(final C4L1Parser.CloudContext ctx) {
		// The assertion runs only when assertions are enabled. Without it, a rule with fewer
		// strings fails at String(1) instead.
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L1 Cloud rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C1_CLOUD);
	}

	@Override
	public void enterEveryRule(final ParserRuleContext ctx) {
	}

	@Override
	public void enterPerson(final C4L1Parser.PersonContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L1 Person rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C1_PERSON);
	}

	@Override
	public void enterPerson_ext(final C4L1Parser.Person_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L1 PersonExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C1_PERSON_EXT);
	}

	@Override
	public void enterRelationship(final C4L1Parser.RelationshipContext ctx) {
		assert ctx.Alias().size() == 2 : "Expected to find two aliases within C4L1 Relationship rule";
		
		final String sourceAlias = ctx.Alias(0).getText();
		final String targetAlias = ctx.Alias(1).getText();
		final String label = ctx.String(0).getText();
		// The protocol is the optional second string. An empty string marks it absent: id
		// generation gets null, and setProtocol is skipped.
		final String protocol = (ctx.String().size() > 1) ? ctx.String(1).getText() : "";
		
		try {
			
			// The builder chain ends at withC4L1Level, which returns the id string. This call may
			// throw CannotComputeEdgeModelId, which is caught below.
			final String edgeId = EdgeModel.generateIdFrom(graph.getId())
					.withSource(c4AliasToGraphAlias(sourceAlias))
					.withTarget(c4AliasToGraphAlias(targetAlias))
					.withLabel(label)
					.withProtocol(protocol.isEmpty() ? null : protocol)
					.withC4L1Level();
			
			final EdgeModel relationshipEdge = EdgeModel.builder()
					.withId(edgeId)
					.withSource(c4AliasToGraphAlias(sourceAlias))
					.withTarget(c4AliasToGraphAlias(targetAlias))
					.withoutData()
					.build();
			
			// The level, label and optional protocol are set as edge data after build, because the
			// builder only takes id, endpoints and a data list.
			relationshipEdge.setC4Level(SourceType.C4_L1);
			
			relationshipEdge.setLabel(label);
			
			if (!protocol.isEmpty()) {
				relationshipEdge.setProtocol(protocol);
			}
			
			graph.addOrReplaceEdge(relationshipEdge);
		
		} catch (CannotComputeEdgeModelId e) {
			// The relationship is dropped. Its aliases and label go into the message so the logged
			// and collected error points at the source statement.
			final var errMsg = String.format("Cannot compute id for relationship '%s' -> '%s' = '%s' because of the following: %s", sourceAlias, targetAlias, label, e.getMessage());
			
			LOGGER.error(errMsg, e);
			
			unrecoverableErrors.add(new Exception(errMsg, e));
		}
	}

	@Override
	public void enterSystem(final C4L1Parser.SystemContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L1 System rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx.String(1).getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C1_SYSTEM);
	}

	@Override
	public void enterSystem_ext(final C4L1Parser.System_extContext ctx) {
		assert ctx.String().size() == 2 : "Expected to find two strings within C4L1 SystemExt rule";
		
		final String alias = ctx.Alias().getText();
		final String name = ctx.String(0).getText();
		final String description = ctx
				.String(1)
				.getText();
		
		addNewNodeWithAlias(alias)
		.withName(name)
		.withDescription(description)
		.withEntityType(EntityType.C1_SYSTEM_EXT);
	}

	@Override
	public void enterTitle(final C4L1Parser.TitleContext ctx) {
		// In case we find a second String, let's use that as the aspect
		graph.setTitle(ctx.String(0).getText());
		
		// With a single string, only the title is set and any earlier aspect stays as it was.
		if (ctx.String().size() > 1) {
			graph.setAspect(ctx.String(1).getText());
		}
	}

	@Override
	public void exitEveryRule(final ParserRuleContext ctx) {
	}

	@Override
	public C4L1ParserListener getDecoratedC4L1ParserListener() {
		return decorated;
	}

	public GraphModel getGraph() {
		return graph;
	}
	
	public List<Throwable> getUnrecoverableErrors() {
		return unrecoverableErrors;
	}

	@Override
	public void visitErrorNode(final ErrorNode node) {
		// Error nodes are only logged at debug level; nothing is added to the graph for them.
		LOGGER.debug("Parse errors are not handled there at this stage");
	}

	@Override
	public void visitTerminal(final TerminalNode node) {
	}

	/**
	 * Returns a chain of steps: name, then description, then entity type. The node is built and
	 * added to the graph only when the last step receives the entity type, and that step returns
	 * null to satisfy Void.
	 */
	private WithName<WithDescription<WithEntityType<Void>>> addNewNodeWithAlias(final String alias) {
		return name -> description -> entityType -> {
			// Building the id also records the alias in the map, so the alias resolves for
			// relationships from this point on.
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
		// Example: graph "c4l1", alias "user" -> "c4l1::user".
		final var fqAlias = graph.getId() + "::" + alias;
		
		// Keep track of the fully qualified alias generated for later
		c4AliasToGraphAlias.put(alias, fqAlias);
		
		return fqAlias;
	}

	/**
	 * Returns null for an alias that has not been declared earlier in the walk.
	 */
	private String c4AliasToGraphAlias(final String c4Alias) {
		return c4AliasToGraphAlias.get(c4Alias);
	}

}

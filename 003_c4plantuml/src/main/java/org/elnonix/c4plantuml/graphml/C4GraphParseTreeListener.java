package org.elnonix.c4plantuml.graphml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.grammars.C4L1ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.C4L2ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.C4L3ParserListenerDecorator;
import org.elnonix.c4plantuml.grammars.generated.C4L1ParserListener;
import org.elnonix.c4plantuml.grammars.generated.C4L2ParserListener;
import org.elnonix.c4plantuml.grammars.generated.C4L3ParserListener;
import org.elnonix.c4plantuml.graphml.model.GraphMLModel;
import org.elnonix.c4plantuml.graphml.model.GraphModel;
import org.elnonix.c4plantuml.graphml.model.NodeModel;
import org.elnonix.c4plantuml.graphml.parse.C4L1GraphParseTreeListener;
import org.elnonix.c4plantuml.graphml.parse.C4L2GraphParseTreeListener;
import org.elnonix.c4plantuml.graphml.parse.C4L3GraphParseTreeListener;
import org.elnonix.c4plantuml.graphml.parse.C4ParseException;

/**
 * Parse tree listener for every C4 level that deals with transient graphs to eventually feed the {@link C4Graph}
 * graph.<br>
 * It decorates the l1, l2 and l3 - specific listeners.
 *
 */
public class C4GraphParseTreeListener implements C4L1ParserListenerDecorator, C4L2ParserListenerDecorator, C4L3ParserListenerDecorator {

	/**
	 * The logger for that class.
	 */
	private static final Logger					LOGGER			= LoggerFactory.getLogger(C4GraphParseTreeListener.class);

	/**
	 * The c4 level one decorated parser listener.
	 */
	private final C4L1GraphParseTreeListener	c4l1Listener	= new C4L1GraphParseTreeListener();

	/**
	 * The c4 level two decorated parser listener.
	 */
	private final C4L2GraphParseTreeListener	c4l2Listener	= new C4L2GraphParseTreeListener();

	/**
	 * The global holder of all C4 level three sub-graphs as nodes.
	 */
	private final GraphModel			c4l3Graph;

	/**
	 * The c4 level three decorated parser listener.
	 */
	private final C4L3GraphParseTreeListener	c4l3Listener	= new C4L3GraphParseTreeListener();

	/**
	 * Each parsed and generated C4L3 graph is stored as a node into this container.
	 */
	private final List<NodeModel>				c4l3Nodes;

	/**
	 * The current file being proceeded.
	 */
	private Path								currentPath;

	/**
	 * Unrecoverable errors that occurred during the parsing of the C4 diagrams.<br>
	 * They are collected and the first one is thrown when wrapping up.
	 */
	private final List<Throwable>				exceptions;

	/**
	 * The output graphml model pojo.
	 */
	private final GraphMLModel					model;

	/**
	 * Whether the parsing must fail when it encounters a syntax error in C4 files.
	 */
	private final boolean						throwOnParseError;

	/**
	 * Default constructor.
	 *
	 * @param model
	 *            - The graphml model pojo.
	 */
	public C4GraphParseTreeListener(final GraphMLModel model) {
		// Parse errors are logged but never thrown by default.
		this(model, false);
	}

	/**
	 * Default constructor.
	 *
	 * @param model
	 *            - The graphml model pojo.
	 * @param throwOnParseError
	 *            - Whether C4 parsing fails early when it encounters a syntax error.
	 */
	public C4GraphParseTreeListener(final GraphMLModel model, final boolean throwOnParseError) {
		this.throwOnParseError = throwOnParseError;
		exceptions = new ArrayList<>();

		this.model = model;
		c4l3Nodes = new ArrayList<>();

		// A single holder for the whole run; each file's non-empty L3 graph becomes one nested
		// node of it.
		c4l3Graph = GraphModel.builder().withId("c4l3").withDefaultDirection().withoutData().withoutNodes().withoutEdges().build();
	}

	@Override
	public void enterEveryRule(final ParserRuleContext ctx) {
		/* Nothing to do so far... */
	}

	@Override
	public void exitEveryRule(final ParserRuleContext ctx) {
		/* Nothing to do so far... */
	}

	@Override
	public C4L1ParserListener getDecoratedC4L1ParserListener() {
		return c4l1Listener;
	}

	@Override
	public C4L2ParserListener getDecoratedC4L2ParserListener() {
		return c4l2Listener;
	}

	@Override
	public C4L3ParserListener getDecoratedC4L3ParserListener() {
		return c4l3Listener;
	}

	/**
	 * Walk the given parse tree to generate its equivalent graph in graphml model store c4 graph map.
	 *
	 * @param tree
	 *            - The parsed C4 diagram.
	 * @param currentPath
	 *            - The input file's path.
	 */
	public void parseTree(final ParseTree tree, final Path currentPath) {
		this.currentPath = currentPath;

		// Called before every walk with the number of L3 graphs stacked so far, for example 2
		// after two non-empty L3 files.
		c4l3Listener.reset(c4l3Nodes.size());

		// This instance walks every file whatever its level. Only the L3 listener is reset per
		// file; the L1 and L2 graphs keep accumulating across files.
		new ParseTreeWalker().walk(this, tree);

		// Runs after every file, L1 and L2 included; an empty L3 graph is ignored.
		stackNewC4L3GraphIfNotEmpty();
	}

	@Override
	public void visitErrorNode(final ErrorNode node) {
		// currentPath is set by parseTree, so this message names the file being walked.
		final String errMsg = String.format("Parse error in file '%s': %s", currentPath, node.getPayload());
		LOGGER.error(errMsg);
		if (throwOnParseError) {
			// Thrown from inside the walk: it leaves parseTree and addAndProcessC4Files, so the
			// remaining files are not processed. It is not added to exceptions.
			throw new C4ParseException(errMsg);
		}
	}

	@Override
	public void visitTerminal(final TerminalNode node) {
		/* Nothing to do so far... */
	}

	/**
	 * Wrap-up transient graph models into the graphml model pojo, then throw the first collected error, if any.
	 *
	 * @throws Throwable
	 *             If something goes wrong with the parsing of the c4 diagram.
	 */
	public void wrapUp() throws Throwable {
		// Fixed order: L1, L2, then L3 graphs enter the model. L1 errors are gathered in
		// addL2GraphToGraphML, L2 errors in addL3GraphToGraphML, and L3 errors per file in
		// stackNewC4L3GraphIfNotEmpty.
		addL1GraphToGraphML();
		addL2GraphToGraphML();
		addL3GraphToGraphML();

		// All graphs are already in the model when this throws.
		if (!exceptions.isEmpty()) {
			LOGGER.error("Some errors were encountered during the parsing. Throwing the first one.");
			// Only the first error is thrown; later ones are neither thrown nor logged one by one.
			throw exceptions.get(0);
		}
	}

	/**
	 * Stack the generated L1 graph, if not empty, into the graphml model pojo.
	 */
	private void addL1GraphToGraphML() {
		/* Just in case... */
		if (c4l1Listener.getGraph().isNotEmpty()) {
			model.addGraph(c4l1Listener.getGraph());
		}
	}

	/**
	 * Stack the generated L2 graph, if not empty, into the graphml model pojo.<br>
	 * All unrecoverable parsing errors are collected and re-thrown at the very end.
	 */
	private void addL2GraphToGraphML() {
		// L1 unrecoverable errors are collected here, not in addL1GraphToGraphML.
		exceptions.addAll(c4l1Listener.getUnrecoverableErrors());

		/* Just in case... */
		if (c4l2Listener.getGraph().isNotEmpty()) {
			model.addGraph(c4l2Listener.getGraph());
		}
	}

	/**
	 * Stack the generated L3 graph, if not empty, into the graphml model pojo.<br>
	 * All unrecoverable parsing errors are collected and re-thrown at the very end.
	 */
	private void addL3GraphToGraphML() {
		exceptions.addAll(c4l2Listener.getUnrecoverableErrors());

		// Node ids are distinct by construction ("c4l3::0" .. "c4l3::n-1"), so each node is added
		// once per call.
		c4l3Nodes.forEach(c4l3Graph::addOrReplaceNode);

		/* Just in case... */
		if (c4l3Graph.isNotEmpty()) {
			model.addGraph(c4l3Graph);
		}
	}

	/**
	 * Stack the generated graph model into the overall C4 L3 graph:
	 * <ul>
	 * <li>create a new node (with incremented id),</li>
	 * <li>associate the newly created graph with that node,</li>
	 * <li>push that node into the C4 L3 nodes holder.</li>
	 * </ul>
	 * <p>
	 * If the given graph is empty, there is no point trying to stack it into the one-and-only graph.
	 */
	private void stackNewC4L3GraphIfNotEmpty() {
		final GraphModel newC4L3Graph = c4l3Listener.getGraph();

		if (newC4L3Graph.isNotEmpty()) {
			// The id uses the count before adding: the first non-empty L3 graph gets "c4l3::0",
			// the next "c4l3::1". Empty graphs do not use up a number.
			final NodeModel c4l3Node = NodeModel.builder().withId("c4l3::" + c4l3Nodes.size()).withoutData().build();
			c4l3Node.setGraph(newC4L3Graph);
			c4l3Nodes.add(c4l3Node);
		}

		// L3 errors are collected for every file, before the next reset clears them.
		exceptions.addAll(c4l3Listener.getUnrecoverableErrors());
	}
}

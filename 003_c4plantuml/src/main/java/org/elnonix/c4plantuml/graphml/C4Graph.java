package org.elnonix.c4plantuml.graphml;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.graphml.export.GraphMLModelExporter;
import org.elnonix.c4plantuml.graphml.model.C4Keys;
import org.elnonix.c4plantuml.graphml.model.GraphMLModel;

/**
 * The main access point of the c4-graphml API.
 * <p>
 * Basically create the instance with the appropriate configuration.<br>
 * Then, add some C4 file(s) and process them.<br>
 * Finally, export the graphml data.
 *
 */
public class C4Graph {

	/**
	 * The logger for that class.
	 */
	private static final Logger				LOGGER	= LoggerFactory.getLogger(C4Graph.class);

	/**
	 * Provide the appropriate parse tree for the given parser.
	 *
	 * @param parser
	 *            - The parser to get the tree from it.
	 *
	 * @return The appropriate parse tree or empty if the given parser is not supported.
	 *
	 * @see C4L1Parser#diagram()
	 * @see C4L2Parser#diagram()
	 * @see C4L3Parser#diagram()
	 */
	private static Optional<ParseTree> createParseTree(final Parser parser) {
		final ParseTree tree;

		// Any other parser type yields empty, and processC4File then skips the file without
		// logging anything.
		if (parser instanceof C4L1Parser) {
			tree = ((C4L1Parser) parser).diagram();
		} else if (parser instanceof C4L2Parser) {
			tree = ((C4L2Parser) parser).diagram();
		} else if (parser instanceof C4L3Parser) {
			tree = ((C4L3Parser) parser).diagram();
		} else {
			return Optional.empty();
		}
		return Optional.of(tree);
	}

	/**
	 * Sort two files alphabetically. The sort is case-insensitive (a = A).
	 * <p>
	 * If the given paths represent C4 files of the same level, this is equivalent to sorting the files (as C4) by "c4
	 * alias".
	 *
	 * @param left
	 *            - The left side of the comparison.
	 * @param right
	 *            - The right side of the comparison.
	 *
	 * @return A value less than 0 when |left| is "less than" |right|, 0 if they are equal and a value greater than 0
	 *         if |left| is "greater than" |right|.
	 */
	private static int sortPathAlphabetically(final Path left, final Path right) {
		// Compares whole path strings, directories included, not just file names. For example
		// "a/Zeta.puml" sorts before "b/alpha.puml". Paths differing only in case compare equal
		// and keep their input order, because sorted() is stable on the ordered list stream.
		return String.CASE_INSENSITIVE_ORDER.compare(left.toString(), right.toString());
	}

	/**
	 * The charset to use to read input files.
	 */
	private final Charset					charset;

	/**
	 * Whether the output should have some human-friendly indentation or not. A trade-off between size and
	 * readability/copy-paste-ability.
	 * <p>
	 * Most reasons not to use formatted output are:
	 * <ul>
	 * <li>size on disk,</li>
	 * <li>performance,</li>
	 * <li>the importing program could break because of the extra spaces / new lines.</li>
	 * </ul>
	 */
	private final boolean					formatOutput;

	/**
	 * The generated graphml model.
	 */
	private final GraphMLModel				model;

	/**
	 * The parse tree listener used when parsing the C4 diagrams.
	 */
	private final C4GraphParseTreeListener	parserTreeListener;

	/**
	 * Whether the output file must be validated against the GraphML schema (xsd) or not.
	 */
	private final boolean					validateOutput;

	/**
	 * Whether the validation must complain about nodes in GraphML having no incoming or outgoing edges (not connected
	 * to the rest of the graph) or not.
	 * <p>
	 * This is a non-regular GraphML document rule. It does not make sense to have a node without any edge attached to
	 * it. This could potentially make the c4 diagram wrong
	 */
	private final boolean					strictValidation;

	/**
	 * The C4 library constructor.
	 * <p>
	 * By default, the reading operation of input files will not fail early with an exception (let the graph be as much
	 * correct as possible).
	 * <p>
	 * This is equivalent to calling {@link #C4Graph(Charset, boolean, boolean)} with
	 * <code>thrownOnParseError = false</code>.
	 *
	 * @param charset
	 *            - The charset to use when reading file to (lexer/parse) tree.
	 * @param formatOutput
	 *            - Format the output to be more human readable or compact (disk size + performance)?
	 */
	public C4Graph(final Charset charset, final boolean formatOutput) {
		// Passes validateOutput = true, strictValidation = true and thrownOnParseError = false.
		this(charset, formatOutput, true, true, false);
	}

	/**
	 * The C4 library constructor.
	 * <p>
	 * This is equivalent to calling {@link #C4Graph(Charset, boolean, boolean, boolean, boolean)} with
	 * <code>validateOutput = true</code> and <code>strictValidation = true</code>.
	 *
	 * @param charset
	 *            - The charset to use when reading file to (lexer/parse) tree.
	 * @param formatOutput
	 *            - Format the output to be more human readable or compact (disk size + performance)?
	 * @param thrownOnParseError
	 *            - Whether the program must fail when encountering an error during the parsing of the input C4 file.
	 */
	public C4Graph(final Charset charset, final boolean formatOutput, final boolean thrownOnParseError) {
		// Validation is always on and strict here; only parse-error handling is configurable.
		this(charset, formatOutput, true, true, thrownOnParseError);
	}

	/**
	 * The C4 library constructor.
	 *
	 * @param charset
	 *            - The charset to use when reading file to (lexer/parse) tree.
	 * @param formatOutput
	 *            - Format the output to be more human readable or compact (disk size + performance)?
	 * @param validateOutput
	 *            - Validate the generated graphml model against the graphml schema (slightly slower but safer)?
	 * @param strictValidation
	 *            - In addition to the schema validation, check for non-regular rules (is there any node having no edge
	 *            attached to it?).
	 * @param thrownOnParseError
	 *            - Whether the program must fail when encountering an error during the parsing of the input C4 file.
	 */
	public C4Graph(final Charset charset, final boolean formatOutput, final boolean validateOutput, final boolean strictValidation, final boolean thrownOnParseError) {
		this.charset = charset;
		this.formatOutput = formatOutput;
		this.validateOutput = validateOutput;
		this.strictValidation = strictValidation;

		// One model per instance: it starts with the C4 keys and no graphs. Every processed file
		// adds to it, and graphs only enter it through wrapUp.
		model = GraphMLModel.builder().withKeys(C4Keys.getC4Keys()).withoutGraphs().build();
		// The listener holds this same model, so what wrapUp adds is what export serializes.
		parserTreeListener = new C4GraphParseTreeListener(model, thrownOnParseError);

	}

	/**
	 * Add and process the given C4 files.
	 *
	 * @param c4Files
	 *            - The C4 files (in any order).
	 *
	 * @return This instance (fluent api).
	 */
	public C4Graph addAndProcessC4Files(final List<Path> c4Files) {
		// Sorting makes processing order independent of list order. This matters because L3 node
		// ids ("c4l3::0", "c4l3::1", ...) follow arrival order. Files are processed one at a time
		// on the calling thread.
		c4Files.stream().sorted(C4Graph::sortPathAlphabetically).forEach(this::processC4File);

		return this;
	}

	/**
	 * Export the processed c4 files to graphml.<br>
	 * Call this method when you're done processing the c4 files.
	 *
	 * @return The processed c4 files as graphml or empty if it was not possible to export the graphml (some exception
	 *         was thrown during the export process).
	 *
	 * @throws Throwable
	 *             If something goes wrong with the parsing of the c4 files.
	 */
	public Optional<String> export() throws Throwable {
		// Wrap-up;
		parserTreeListener.wrapUp();

		// wrapUp must run first: it moves the transient graphs into the model, and it throws the
		// first collected error, in which case nothing is exported.
		return GraphMLModelExporter.export(model, charset, formatOutput, validateOutput, strictValidation);
	}

	/**
	 * Parse the given C4 file:
	 * <ul>
	 * <li>run the lexer,</li>
	 * <li>run the parser to create the parse tree,</li>
	 * <li>run the listener over the parse tree</li>
	 * </ul>
	 *
	 * @param c4File
	 *            - The C4 file to parse.
	 */
	private void processC4File(final Path c4File) {
		// The C4 level is taken from the file name only, not from the file content.
		final Optional<SourceType> optionalSourceType = SourceType.getSourceTypeFromFilename(c4File);

		// An unknown level is only logged; the file is skipped and processing continues with the
		// next one.
		if (!optionalSourceType.isPresent()) {
			// Skip;
			LOGGER.error("Cannot determine the C4 level from filename: {}. Skipping", c4File);
		}

		// Each stage may come back empty (no parser created, or a parser type createParseTree does
		// not handle). The file is then dropped without further logging.
		optionalSourceType.ifPresent(sourceType -> sourceType.createParser(c4File, charset, C4ErrorListener.getInstance())
			.ifPresent(parser -> createParseTree(parser).ifPresent(tree -> parserTreeListener.parseTree(tree, c4File))));
	}
}

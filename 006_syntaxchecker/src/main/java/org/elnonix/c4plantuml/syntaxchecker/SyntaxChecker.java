package org.elnonix.c4plantuml.syntaxchecker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.grammars.C4BaseListener;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;

/**
 * This class is responsible for syntax checking PlantUML C4 source files.
 * It is configured by passing in a reporter that receives each syntax error found.
 */
public class SyntaxChecker {
	private static final Logger LOGGER = LoggerFactory.getLogger(SyntaxChecker.class);
	/**
	 * One listener instance is shared by every check and every file, so whatever it does must hold
	 * across repeated walks.
	 */
	private static final ParseTreeListener PARSE_TREE_LISTENER = new C4BaseListener();

	private final Reporter reporter;

	public SyntaxChecker(Reporter reporter) {
		this.reporter = reporter;
	}

	/**
	 * Checks the syntax of a PlantUML C4 source file at a given path.
	 * @param c4SourceFile The path to the PlantUML C4 source file to be checked.
	 */
	public void check(Path c4SourceFile) {
		this.check(c4SourceFile, StandardCharsets.UTF_8);
	}

	/**
	 * Checks the syntax of a PlantUML C4 source file at a given path with a specific charset.
	 * @param c4SourceFile The path to the PlantUML C4 source file to be checked.
	 * @param charset The charset to use when reading the file.
	 */
	public void check(Path c4SourceFile, Charset charset) {
		// A file whose name yields no source type, or for which no parser is built, is skipped
		// silently with nothing reported.
		SourceType.getSourceTypeFromFilename(c4SourceFile)
				.ifPresent(sourceType -> {
		  			// A new listener per file keeps each reported error tied to that file's name.
		  			SyntaxCheckerErrorListener errorListener = new SyntaxCheckerErrorListener(this.reporter, c4SourceFile);
		  			sourceType.createParser(c4SourceFile, charset, errorListener)
			  				  .ifPresent(parser -> this.getParseTree(parser)
                    			  				  	  .ifPresent(tree -> new ParseTreeWalker().walk(PARSE_TREE_LISTENER, tree)));
		});
	}

	/**
	 * Attempts to get the parse tree from the lexed and parsed document.
	 * @param parser The parser object instantiated by ANTLR.
	 * @return An optional containing the parse tree, or empty if the parser type is unsupported or no tree was produced.
	 */
	private Optional<ParseTree> getParseTree(final Parser parser) {
		ParseTree tree;
		// Calling diagram() is what runs the parse, so syntax errors surface here; a new grammar's
		// parser needs its own branch or its files are only logged and skipped.
		if (parser instanceof C4L1Parser) {
			tree = ((C4L1Parser)parser).diagram();
		} else if (parser instanceof C4L2Parser) {
			tree = ((C4L2Parser)parser).diagram();
		} else if (parser instanceof C4L3Parser){
			tree = ((C4L3Parser)parser).diagram();
		} else {
			LOGGER.error("Unsupported parser type {} was given", parser.getClass());
			return Optional.empty();
		}
		return Optional.ofNullable(tree);
	}
}

package org.elnonix.c4plantuml.linter.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.SyntaxError;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base of every linting rule. For each file of a level whose parser type the rule accepts, the
 * linter builds a parser that reports its syntax errors to the rule, parses the tree the rule
 * selects, walks the rule's listener over it, then calls wrapUp.
 */
public abstract class AbstractLintingRule extends BaseErrorListener {

	private final Logger logger = LoggerFactory.getLogger(getClass());
	private final List<SyntaxError> syntaxErrors = new ArrayList<>();

	protected AbstractLintingRule(final RuleParameters parameters) {
		// The parameters are read by the concrete rules.
	}

	/**
	 * The parser types, one per C4 level, whose files this rule checks.
	 */
	public abstract Set<Class<? extends Parser>> acceptableParsersTypes();

	/**
	 * The listener to walk over the selected tree, reporting through the given reporter; empty for
	 * a parser type that the rule does not accept.
	 */
	public abstract Optional<? extends ParseTreeListener> createParseTreeListener(Reporter reporter, Class<? extends Parser> parserType);

	public Logger getLogger() {
		return logger;
	}

	/**
	 * The syntax errors of the file being linted, as the parser reported them.
	 */
	public List<SyntaxError> getSyntaxErrors() {
		return Collections.unmodifiableList(syntaxErrors);
	}

	/**
	 * Runs the parse: the tree to walk, empty for a parser the rule cannot handle.
	 */
	public abstract Optional<ParseTree> selectParseTree(Parser parser);

	@Override
	public void syntaxError(final Recognizer<?, ?> recognizer, final Object offendingSymbol, final int line, final int charPositionInLine, final String msg, final RecognitionException e) {
		syntaxErrors.add(new SyntaxError(recognizer, offendingSymbol, line, charPositionInLine, msg, e));
	}

	/**
	 * Called once per file after the walk; rules that check the file as a whole report here.
	 */
	public abstract void wrapUp();

	/**
	 * Forgets the syntax errors collected so far, before a new file is parsed.
	 */
	protected void clearSyntaxErrors() {
		syntaxErrors.clear();
	}
}

package org.elnonix.c4plantuml.linter;

import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * A syntax error met while parsing the file being linted. The constructor takes the arguments of
 * ANTLR's syntaxError callback; the error keeps its line, position and message.
 */
public class SyntaxError {

	private static final String FORMAT = "line %d:%d %s";

	private final int line;
	private final int charPositionInLine;
	private final String message;

	public SyntaxError(final Recognizer<?, ?> recognizer, final Object offendingSymbol, final int line, final int charPositionInLine, final String message, final RecognitionException exception) {
		this.line = line;
		this.charPositionInLine = charPositionInLine;
		this.message = message;
	}

	/**
	 * For example "line 3:7 mismatched input 'Persn'". ANTLR lines are 1-based and positions
	 * 0-based.
	 */
	@Override
	public String toString() {
		return String.format(FORMAT, line, charPositionInLine, message);
	}
}

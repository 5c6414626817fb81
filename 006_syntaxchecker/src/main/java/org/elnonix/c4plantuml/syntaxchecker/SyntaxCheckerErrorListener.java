/*
 * Turns each syntax error that ANTLR reports into one readable text block and passes it to the
 * reporter. The parser's message is first run through the message mapper, and any recognition
 * exception is appended.
 */
package org.elnonix.c4plantuml.syntaxchecker;

import java.nio.file.Path;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.elnonix.c4plantuml.commons.Reporter;

public class SyntaxCheckerErrorListener extends BaseErrorListener {
	private static final String SYNTAX_ERROR_FORMAT = "Syntax error in file \"%s\", line %d, position %d, offending symbol: %s.\n\tError message: %s";

	private final Path filepath;
	private final Reporter reporter;

	public SyntaxCheckerErrorListener(Reporter reporter, Path filepath) {
		this.reporter = reporter;
		this.filepath = filepath;
	}

	@Override
	public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine, String msg, RecognitionException exception) {
		// Only the file's base name is printed, not the full path, and the offending symbol is
		// shown through its string form.
		String errorDescription = String.format(SYNTAX_ERROR_FORMAT, this.filepath.toFile().getName(), line, charPositionInLine, offendingSymbol, SyntaxErrorMessageMapper.getMappingForParserMessageOrGetDefault(msg));

		// ANTLR may pass no exception, so the extra tab-indented line is added only when there is
		// one.
		if (null != exception) {
			errorDescription += "\n\t" + exception;
		}

		this.reporter.report(errorDescription);
	}
}

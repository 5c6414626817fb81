/*
 * Holds a single shared ANTLR error listener that fails the running test at the first syntax error
 * it reports. The error becomes an AssertionError instead of being left for ANTLR to handle.
 */
package org.elnonix.c4plantuml.testbed.linter.syntaxerror;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

public class AssertingParsingErrorListener extends BaseErrorListener {

    public static final AssertingParsingErrorListener INSTANCE = new AssertingParsingErrorListener();

    private AssertingParsingErrorListener() {
    }

    @Override
    public void syntaxError(
            final Recognizer<?, ?> recognizer,
            final Object offendingSymbol,
            final int line,
            final int charPositionInLine,
            final String msg,
            final RecognitionException e
    ) {
        final String errorMsg = new StringBuilder("Parsing error at line ")
                .append(line)
                .append(":")
                .append(charPositionInLine)
                .append(" -> ")
                .append(msg)
                .toString();
        // The RecognitionException is kept as the cause. It may be null, which AssertionError
        // allows.
        throw new AssertionError(errorMsg, e);
    }

}

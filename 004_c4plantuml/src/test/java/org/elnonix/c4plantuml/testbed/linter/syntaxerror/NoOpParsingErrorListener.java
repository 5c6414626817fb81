package org.elnonix.c4plantuml.testbed.linter.syntaxerror;

import org.antlr.v4.runtime.BaseErrorListener;

/**
 * Shared stateless singleton that ignores every syntax error.
 */
public class NoOpParsingErrorListener extends BaseErrorListener {

    public static final NoOpParsingErrorListener INSTANCE = new NoOpParsingErrorListener();

    private NoOpParsingErrorListener() {
    }
}

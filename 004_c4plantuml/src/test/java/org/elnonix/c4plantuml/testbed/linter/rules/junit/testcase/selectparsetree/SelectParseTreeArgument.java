package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.tree.ParseTree;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.testbed.linter.syntaxerror.AssertingParsingErrorListener;
import org.elnonix.c4plantuml.testbed.linter.syntaxerror.NoOpParsingErrorListener;

/**
 * Container for argument to SelectParseTreeLintingRuleTestCase.
 * 
 */
public class SelectParseTreeArgument {

    /**
     * Character encoding of source file.
     */
    private final Charset charset;

    /**
     * Shared listener instance, asserting or no-op, chosen by the
     * raiseAssertExceptionOnParsingError flag.
     */
    private final BaseErrorListener errorListener;

    /**
     * Expected parse tree type, or <code>null</code> if empty.
     */
    private final Class<? extends ParseTree> expectedParseTreeType;

    /**
     * Filename of source file.
     */
    private final String sourceFilename;

    /**
     * Source file type.
     */
    private final SourceType sourceType;

    /**
     * Constructs an argument container for unit test using the specified parameters.
     * @param charsetAsString charset name of the source file, UTF-8 if null
     * @param expectedParseTreeType expected parse tree type, {@link ParseTree} itself for none
     * @param raiseAssertExceptionOnParsingError whether syntax errors fail the test
     * @param sourceFilename filename of the source file
     * @param sourceType type of the source file
     */
    public SelectParseTreeArgument(String charsetAsString, Class<? extends ParseTree> expectedParseTreeType,
            boolean raiseAssertExceptionOnParsingError, String sourceFilename, SourceType sourceType) {

        // ParseTree.class is the annotation's marker for "no tree expected" and is stored as null.
        // hasExpectedParseTreeType and getExpectedParseTreeTypeName depend on that null.
        this.expectedParseTreeType = expectedParseTreeType != ParseTree.class ? expectedParseTreeType : null;
        this.sourceFilename = sourceFilename;
        this.sourceType = sourceType;

        // A null name falls back to UTF-8, and an unknown charset name makes Charset.forName
        // throw.
        charset = charsetAsString != null ? Charset.forName(charsetAsString) : StandardCharsets.UTF_8;

        errorListener = raiseAssertExceptionOnParsingError ? AssertingParsingErrorListener.INSTANCE
                : NoOpParsingErrorListener.INSTANCE;
    }

    public BaseErrorListener getBaseErrorListener() {
        return errorListener;
    }

    public Charset getCharset() {
        return charset;
    }

    public Class<? extends ParseTree> getExpectedParseTreeType() {
        return expectedParseTreeType;
    }

    /**
     * Used to build the dynamic test name, e.g. "shouldReturnTypeEmpty" when no tree is expected.
     */
    public String getExpectedParseTreeTypeName() {
        return expectedParseTreeType == null ? "Empty" : expectedParseTreeType.getSimpleName();
    }

    public String getSourceFilename() {
        return sourceFilename;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public boolean hasExpectedParseTreeType() {
        return expectedParseTreeType != null;
    }
}

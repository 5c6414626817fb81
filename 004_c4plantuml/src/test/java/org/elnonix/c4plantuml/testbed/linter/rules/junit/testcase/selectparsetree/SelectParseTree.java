package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.antlr.v4.runtime.tree.ParseTree;
import org.elnonix.c4plantuml.grammars.SourceType;

/**
 * Repeated uses are wrapped in SelectParseTrees, and each use becomes one dynamic test. Setting
 * expectedParseTreeType to ParseTree.class itself means the rule is expected to select nothing.
 * Annotation members cannot be null, so that class serves as the marker. With
 * raiseAssertExceptionOnParsingError left true, a syntax error in the source file fails the test
 * instead of being ignored.
 */
@Repeatable(SelectParseTrees.class)

/**
 * Annotation for defining test cases of {{
 * {@link org.elnonix.c4plantuml.linter.rules.AbstractLintingRule#selectParseTree(org.antlr.v4.runtime.Parser) selectParseTree} }} method.
 * 
 * <p>
 * The test input sources are resolved with
 * {@linkplain org.elnonix.c4plantuml.testingutils.TestBedUtils#getResourceAsPath(java.lang.String)}.
 * 
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {
        ElementType.TYPE })
public @interface SelectParseTree {
    /**
     * Charset of source file - defaults to UTF-8.
     * 
     * @return charset
     */
    String charsetAsString() default "UTF-8";

    /**
     * The {@link org.antlr.v4.runtime.Parser Parser}'s {@link org.antlr.v4.runtime.tree.ParseTree ParseTree}
     * to be returned by SUT's selectParseTree.
     * 
     * @return the expected parse tree type
     */
    Class<? extends ParseTree> expectedParseTreeType();

    /**
     * Flag indicating if syntax errors should be raised as assertion failures by using
     * {@link org.elnonix.c4plantuml.testbed.linter.syntaxerror.AssertingParsingErrorListener}.
     * Defaults to true.
     * 
     * @return true if assert required
     */
    boolean raiseAssertExceptionOnParsingError() default true;

    /**
     * Name of the source file to be parsed and passed to SUT's selectParseTree method.
     * @return the filename
     */
    String sourceFilename();

    /**
     * Source type to be passed to {{
     * {@link org.elnonix.c4plantuml.grammars.SourceType#createParser(java.nio.file.Path, java.nio.charset.Charset, org.antlr.v4.runtime.BaseErrorListener)}
     * }} function.
     * 
     * @return the source type
     */
    org.elnonix.c4plantuml.grammars.SourceType sourceType();
}

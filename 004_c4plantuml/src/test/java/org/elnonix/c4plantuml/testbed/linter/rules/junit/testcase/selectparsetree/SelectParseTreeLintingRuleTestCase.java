package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.testbed.linter.fake.FakeGenericParser;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.sut.SutLintingRuleTestCase;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * Mix-in for rule tests that checks selectParseTree against the SelectParseTree annotations on the
 * test class.
 */
public interface SelectParseTreeLintingRuleTestCase extends SutLintingRuleTestCase {

    /**
     * Creates and returns a new instance of {@link Parser Parser} based on specified filename,
     * character encoding, type and error listener.
     * 
     * @param <P> the parser type
     * @param filename filename of source file
     * @param charset character encoding of input source file
     * @param type input source file's type
     * @param errorListener {@link BaseErrorListener} SUT for filtering syntax error
     * @return a new instance of appropriate Parser
     */
    default <P extends Parser> P newParser(String filename, Charset charset, SourceType type,
            BaseErrorListener errorListener) {
        Path resource = TestBedUtils.getResourceAsPath(filename);
        // The source type decides which parser is built, and the error listener is attached to it.
        Optional<P> parser = type.createParser(resource, charset, errorListener);

        // Throws NoSuchElementException when the source type yields no parser for the file.
        return parser.get();
    }

    /**
     * Testcases argument for SUT's selectParsetree method
     * 
     * @see #testSelectParseTree()
     * @return a collection of test arguments
     */
    default Collection<SelectParseTreeArgument> selectParseTree() {
        // One argument per SelectParseTree annotation in declaration order. A class without the
        // annotation yields an empty collection.
        return Stream.of(getClass().getAnnotationsByType(SelectParseTree.class))
                .map(parseTreeAnnotation -> new SelectParseTreeArgument(parseTreeAnnotation.charsetAsString(),
                parseTreeAnnotation.expectedParseTreeType(), parseTreeAnnotation.raiseAssertExceptionOnParsingError(),
                parseTreeAnnotation.sourceFilename(), parseTreeAnnotation.sourceType()))
                .collect(Collectors.toList());
    }

    /**
     * Unit test for SUT's selectParseTree method. When defining arguments using
     * {@linkplain #selectParseTree()} method, specified {{
     * {@link SelectParseTree#raiseAssertExceptionOnParsingError()}} value should contain true.
     * 
     * @return a collection of test
     */
    @TestFactory
    default Collection<DynamicTest> testSelectParseTree() {
        if (null == selectParseTree()) {
            Assertions.fail(String.format("Not yet implemented! selectParseTree() method should not return null. " //
                    + "Are you missing the %s annotation?", SelectParseTree.class.getName()));
        }

        // Each test creates its own parser when it runs, so parsing errors surface inside that
        // test rather than while the factory builds the collection.
        Collection<DynamicTest> tests = selectParseTree().stream() //
                .map(argument -> DynamicTest.dynamicTest("shouldReturnType" + argument.getExpectedParseTreeTypeName(), //
                        () -> {
                            String filename = argument.getSourceFilename();
                            Charset charset = argument.getCharset();
                            SourceType type = argument.getSourceType();
                            BaseErrorListener errorListener = argument.getBaseErrorListener();
                            Parser parser = newParser(filename, charset, type, errorListener);
                            Optional<ParseTree> results = sut().selectParseTree(parser);

                            // A present expected type requires a non-empty result. The
                            // ParseTree.class marker instead requires an empty Optional.
                            if (argument.hasExpectedParseTreeType()) {
                                Assertions.assertThat(results) //
                                        .isNotEmpty() //
                                        .hasValueSatisfying(parseTreeType -> {
                                            Assertions.assertThat(parseTreeType.getClass()) //
                                                    .isEqualTo(argument.getExpectedParseTreeType());
                                        });
                            }
                            else {
                                Assertions.assertThat(results).isEmpty();
                            }
                        })) //
                .collect(Collectors.toList());

        /* Special test method for testing parsers that we don't know how to handle */
        tests.add(DynamicTest.dynamicTest("shouldReturnNothing_givenUnsupportedParser", //
                () -> Assertions.assertThat(sut().selectParseTree(new FakeGenericParser())).isEmpty()));

        // The unsupported-parser test is always appended, so the factory returns at least one test
        // even when no SelectParseTree annotation is declared.
        return tests;
    }
}

/*
 * Adds a data-driven lint test to a rule's test class. Each LintSourceFile annotation on the
 * implementing class becomes an argument. Each argument becomes a dynamic test that lints the
 * resolved file with a new Linter holding only the rule from sut(). The test then checks that the
 * reporter's messages equal the expected list, in the same order and with nothing extra.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.lintsourcefile;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.elnonix.c4plantuml.commons.TestBedReporter;
import org.elnonix.c4plantuml.linter.Linter;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.sut.SutLintingRuleTestCase;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;

public interface LintSourceFileLintingRuleTestCase extends SutLintingRuleTestCase {
    /**
     * Testcase arguments for {{@linkplain LintSourceFileLintingRuleTestCase#testLintSourceFile()}} unit test.
     * @return a list of arguments
     */
    default List<LintSourceFileArgument> lintSourceFile() {
        // getAnnotationsByType finds both a single annotation and the LintSourceFiles container,
        // and @Inherited lets a superclass's annotations count; with none the list is empty, so no
        // tests are built.
        return Stream.of(getClass().getAnnotationsByType(LintSourceFile.class))
                .map(lsf -> new LintSourceFileArgument(lsf.charsetAsString(), lsf.filename(), lsf.expectedReports()))
                .collect(Collectors.toList());
    }

    /**
     * Unit test for linting source files with the SUT.
     * 
     * @return collection of dynamic tests
     */
    @TestFactory
    default Collection<DynamicTest> testLintSourceFile() {
        if (null == lintSourceFile()) {
            Assertions.fail(String.format("Not yet implemented! lintSourceFile() method should not return null. " //
                    + "Are you missing the %s annotation?", LintSourceFile.class.getName()));
        }

        return lintSourceFile().stream() //
                .map(argument -> {
                    // A new reporter and linter for each argument keep messages from one file out
                    // of another file's assertion.
                    TestBedReporter reporter = new TestBedReporter();
                    Linter linter = Linter.builder() //
                            .newLinter() //
                            .withReporter(reporter) //
                            .addLintingRule(sut()) //
                            .build();

                    Path sourcePath = TestBedUtils.getResourceAsPath(argument.getFilename());
                    Charset charset = argument.getCharset();
                    String testName = String.format("shouldReport_asExpected_given-%s", argument.getFilename());
                    return DynamicTest.dynamicTest(testName, () -> {
                        // Linting runs only when the dynamic test executes, while the path was
                        // already resolved when the factory built the list.
                        linter.lint(sourcePath, charset);

                        Assertions.assertThat(reporter.getReportedMessages()) //
                                .containsExactlyElementsOf(argument.getExpectedReports());
                    });
                }) //
                .collect(Collectors.toList());
    }
}

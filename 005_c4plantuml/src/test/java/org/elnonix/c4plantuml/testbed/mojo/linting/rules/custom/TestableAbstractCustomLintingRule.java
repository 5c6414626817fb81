package org.elnonix.c4plantuml.testbed.mojo.linting.rules.custom;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.grammars.C4BaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRule;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * The {TestableAbstractCustomLintingRule} class represents a testable custom linting rule
 * that extends the {AbstractCustomLintingRule} class. The class implements test-specific behavior to report
 * the titles of a diagram. Each title is appended to the report file given by {@link #getReportFile()} and
 * also passed to the reporter, so that the expected reporting can be tested by reading the content of said file.
 */
public class TestableAbstractCustomLintingRule extends AbstractCustomLintingRule
{
    /**
     * Listens to the diagrams of all three C4 levels and reports each title found.
     */
    public class TestableParseTreeListener extends C4BaseListener {
        private final Reporter reporter;
        private final File reportFile;

        /**
         * The report file is created here because the listener writes with APPEND only, and that
         * option fails on a missing file. Existing content is kept, so reports from earlier runs
         * stay in the file.
         */
        public TestableParseTreeListener(final Reporter reporter, final File reportFile) {
            this.reporter = reporter;
            this.reportFile = reportFile;

            // Make sure the file exists.
            if (!this.reportFile.exists()) {
                try {
                    this.reportFile.createNewFile();
                } catch (final IOException e) {
                    final String errMsg = String
                            .format("Cannot create file %s because of the following: %s", reportFile, e);
                    LOGGER.error(errMsg);
                    // A file that cannot be created fails the test at once instead of on the first
                    // report.
                    throw new AssertionError(errMsg, e);
                }
            }
        }

        @Override
        public void enterTitle(final C4L1Parser.TitleContext ctx) {
            report(ctx.String());
        }

        @Override
        public void enterTitle(final C4L2Parser.TitleContext ctx) {
            report(ctx.String());
        }

        @Override
        public void enterTitle(final C4L3Parser.TitleContext ctx) {
            report(ctx.String());
        }

        /**
         * Joins the title's string tokens with '|' and strips every double quote. For example,
         * tokens "A" and "B" give A|B. An empty list makes get() throw NoSuchElementException.
         */
        private void report(final List<TerminalNode> nodes) {
            final String report = nodes
                    .stream()
                    .map(string -> string.getText())
                    .reduce((left, right) -> left + '|' + right)
                    .get()
                    .replaceAll("\"", "");
            LOGGER.debug("Reporting {}", report);

            // The trailing newline puts each title on its own line of the file. The reporter gets
            // the same text, newline included.
            final String message = report + '\n';
            // For test purpose, we write to file.
            try {
                Files.write(reportFile.toPath(), message.getBytes(), StandardOpenOption.APPEND);
            } catch (final IOException e) {
                throw new AssertionError("Failed to report <" + report + "> because of the following: " + e.getMessage(), e);
            }
            // We also report the usual way.
            reporter.report(message);
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(TestableAbstractCustomLintingRule.class);

    /**
     * The name of the rule parameter used to define if an assertion must be raised if a syntax error is reported
     * during the parsing.
     */
    public static final String THROW_ASSERT_ON_SYNTAX_ERROR_PARAMETER_NAME = "linting.test.assertOnSyntaxError";

    /**
     * The {assertOnSyntaxError} flag indicates whether the rule should assert on any reported syntax error.
     */
    private final boolean assertOnSyntaxError;

    /**
     * Resolves to the same file on every call, beside the test resources, so all listeners share
     * one report.
     */
    public static File getReportFile() {
        final Path currentDir = TestBedUtils.getResourceAsPath("/org/elnonix/c4plantuml/mojo/linting/rules/custom/.");
        return new File(currentDir.toString() + File.separator + "LintingReportsTest.reports");
    }

    protected TestableAbstractCustomLintingRule(final RuleParameters parameters) {
        super(parameters);
        // A missing parameter defaults to false.
        assertOnSyntaxError = (parameters.getParameterAsBoolean(THROW_ASSERT_ON_SYNTAX_ERROR_PARAMETER_NAME).isPresent())
                ? parameters.getParameterAsBoolean(THROW_ASSERT_ON_SYNTAX_ERROR_PARAMETER_NAME).get() : false;
    }

    @Override
    public Set<Class<? extends Parser>> acceptableParsersTypes() {
        return Stream.of(C4L1Parser.class, C4L2Parser.class, C4L3Parser.class).collect(Collectors.toSet());
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter,
            final Class<? extends Parser> parser) {
        LOGGER.debug("Asking for a parse tree listener for parser: {}", parser.getName());
        // Class equality is used, so a subclass of an accepted parser gets no listener.
        if (acceptableParsersTypes().contains(parser)) {
            LOGGER.debug("Acceptable parser given: {}. Returning listener.", parser.getName());
            // The test listener reports both to the given reporter and to the report file on disk.
            return Optional.of(new TestableParseTreeListener(reporter, getReportFile()));
        }
        return Optional.empty();
    }

    @Override
    public Optional<ParseTree> selectParseTree(final Parser parser) {
        LOGGER.debug("Selecting parse tree for parser: {}", parser.getClass().getSimpleName());
        final ParseTree tree;
        if (parser instanceof C4L1Parser) {
            tree = ((C4L1Parser) parser).diagram();
        } else if (parser instanceof C4L2Parser) {
            tree = ((C4L2Parser) parser).diagram();
        } else if (parser instanceof C4L3Parser) {
            tree = ((C4L3Parser) parser).diagram();
        } else {
            return Optional.empty();
        }
        return Optional.of(tree);
    }

    @Override
    public void wrapUp() {
        // Only raises when the flag is set. Reducing from "" adds a leading separator, so errors
        // e1 and e2 give "|e1|e2".
        if (assertOnSyntaxError && !getSyntaxErrors().isEmpty()) {
            throw new AssertionError("Syntax errors reported: " + getSyntaxErrors()
            .stream()
            .map(error -> error.toString())
            .reduce("", (left, right) -> left + '|' + right));
        }
    }

}

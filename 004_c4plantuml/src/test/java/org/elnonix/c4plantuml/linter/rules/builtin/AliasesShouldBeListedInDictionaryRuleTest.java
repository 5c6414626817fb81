/*
 * Checks the rule that reports aliases missing from a dictionary file, mostly through annotations
 * read by the implemented test-case interfaces. LintSourceFile lints a resource and gives the
 * messages it should produce. SelectParseTree gives the parse-tree root type expected for each
 * source type. AcceptableParsersTypes and CreateParseTreeListener give the parsers the rule
 * accepts and the listener type it creates for each of them. The @SUT field supplies the rule with
 * the dictionary path aliases.md. One explicit test covers a dictionary that cannot be read.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import java.nio.charset.StandardCharsets;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.commons.TestBedReporter;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.linter.Linter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.acceptableparserstypes.AcceptableParsersTypes;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.acceptableparserstypes.AcceptableParsersTypesLintingRuleTestCase;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.createparsetreelistener.CreateParseTreeListener;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.createparsetreelistener.CreateParseTreeListenerLintingRuleTestCase;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.lintsourcefile.LintSourceFile;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.lintsourcefile.LintSourceFileLintingRuleTestCase;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree.SelectParseTree;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree.SelectParseTreeLintingRuleTestCase;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.junit.jupiter.api.Test;

/**
 * The three context, containers and components files report nothing, so each alias they declare
 * must be listed in aliases.md.
 */
@LintSourceFile(filename = "/linter/c4l1_context.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l2_containers.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l3_components.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l1_names.puml", expectedReports = {
		"Alias <Customer_1> is not listed in the dictionary <src/test/resources/linter/aliases.md>",
		"Alias <bankApi> is not listed in the dictionary <src/test/resources/linter/aliases.md>",
		"Alias <mailer> is not listed in the dictionary <src/test/resources/linter/aliases.md>",
		"Alias <net> is not listed in the dictionary <src/test/resources/linter/aliases.md>" })
@SelectParseTree(sourceFilename = "/linter/c4l1_context.puml", sourceType = SourceType.C4_L1, expectedParseTreeType = C4L1Parser.DiagramContext.class)
@SelectParseTree(sourceFilename = "/linter/c4l2_containers.puml", sourceType = SourceType.C4_L2, expectedParseTreeType = C4L2Parser.DiagramContext.class)
@SelectParseTree(sourceFilename = "/linter/c4l3_components.puml", sourceType = SourceType.C4_L3, expectedParseTreeType = C4L3Parser.DiagramContext.class)
@AcceptableParsersTypes({ C4L1Parser.class, C4L2Parser.class, C4L3Parser.class })
@CreateParseTreeListener(givenParserType = C4L1Parser.class, expectedListenerType = AliasesShouldBeListedInDictionaryListener.class)
@CreateParseTreeListener(givenParserType = C4L2Parser.class, expectedListenerType = AliasesShouldBeListedInDictionaryListener.class)
@CreateParseTreeListener(givenParserType = C4L3Parser.class, expectedListenerType = AliasesShouldBeListedInDictionaryListener.class)
class AliasesShouldBeListedInDictionaryRuleTest implements LintSourceFileLintingRuleTestCase, SelectParseTreeLintingRuleTestCase,
		AcceptableParsersTypesLintingRuleTestCase, CreateParseTreeListenerLintingRuleTestCase {

	// This path string reappears verbatim in the expected messages at 150, so changing one means
	// changing the other.
	@SUT
	private final AliasesShouldBeListedInDictionaryRule rule = new AliasesShouldBeListedInDictionaryRule(RuleParameters.builder()
			.withParameter(AliasesShouldBeListedInDictionaryRule.ALIAS_DICTIONARY_FILENAME_PARAMETER_NAME, "src/test/resources/linter/aliases.md").build());

	@Test
	void shouldReportUnreadableDictionaryOnce_givenMissingFile() {
		final TestBedReporter reporter = new TestBedReporter();
		// A separate reporter and linter keep this test's messages apart from the
		// annotation-driven cases.
		final Linter linter = Linter.builder().newLinter().withReporter(reporter)
				.addLintingRule(new AliasesShouldBeListedInDictionaryRule(RuleParameters.builder()
						.withParameter(AliasesShouldBeListedInDictionaryRule.ALIAS_DICTIONARY_FILENAME_PARAMETER_NAME, "src/test/resources/linter/missing.md").build()))
				.build();

		// The two lints share one linter, so the rule instance and its failed dictionary read
		// carry over from the first call to the second.
		linter.lint(TestBedUtils.getResourceAsPath("/linter/c4l1_names.puml"), StandardCharsets.UTF_8);
		linter.lint(TestBedUtils.getResourceAsPath("/linter/c4l1_context.puml"), StandardCharsets.UTF_8);

		// A single message after two lints means the unreadable dictionary is reported once and no
		// alias produces a "not listed" message.
		Assertions.assertThat(reporter.getReportedMessages())
				.containsExactly("Cannot read the alias dictionary <src/test/resources/linter/missing.md>: no alias is checked against it");
	}
}

/*
 * Checks the rule that reports an alias declared more than once, using annotations read by the
 * implemented test-case interfaces. LintSourceFile pairs each resource with the messages its lint
 * should produce, and SelectParseTree gives the diagram root expected for each level.
 * AcceptableParsersTypes and CreateParseTreeListener state that the rule accepts all three parsers
 * and builds the same listener type for each. The @SUT field holds a rule built without
 * parameters.
 */
package org.elnonix.c4plantuml.linter.rules.builtin;

import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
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

/**
 * The three reference files report nothing, so no alias repeats in them.
 */
@LintSourceFile(filename = "/linter/c4l1_context.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l2_containers.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l3_components.puml", expectedReports = {})
@LintSourceFile(filename = "/linter/c4l1_duplicates.puml", expectedReports = "Alias <customer> is declared more than once")
@LintSourceFile(filename = "/linter/c4l2_duplicates.puml", expectedReports = "Alias <web> is declared more than once")
@SelectParseTree(sourceFilename = "/linter/c4l1_context.puml", sourceType = SourceType.C4_L1, expectedParseTreeType = C4L1Parser.DiagramContext.class)
@SelectParseTree(sourceFilename = "/linter/c4l2_containers.puml", sourceType = SourceType.C4_L2, expectedParseTreeType = C4L2Parser.DiagramContext.class)
@SelectParseTree(sourceFilename = "/linter/c4l3_components.puml", sourceType = SourceType.C4_L3, expectedParseTreeType = C4L3Parser.DiagramContext.class)
@AcceptableParsersTypes({ C4L1Parser.class, C4L2Parser.class, C4L3Parser.class })
@CreateParseTreeListener(givenParserType = C4L1Parser.class, expectedListenerType = AliasesShouldBeUniqueListener.class)
@CreateParseTreeListener(givenParserType = C4L2Parser.class, expectedListenerType = AliasesShouldBeUniqueListener.class)
@CreateParseTreeListener(givenParserType = C4L3Parser.class, expectedListenerType = AliasesShouldBeUniqueListener.class)
class AliasesShouldBeUniqueRuleTest implements LintSourceFileLintingRuleTestCase, SelectParseTreeLintingRuleTestCase,
		AcceptableParsersTypesLintingRuleTestCase, CreateParseTreeListenerLintingRuleTestCase {

	// Built from an empty RuleParameters, because this rule takes no settings.
	@SUT
	private final AliasesShouldBeUniqueRule rule = new AliasesShouldBeUniqueRule(RuleParameters.builder().build());
}

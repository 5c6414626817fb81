/*
 * Checks that a linting rule test case's parse-tree selection test fails when the tree the rule
 * selects is not of the declared expected type. The nested test case names a level-1 source but
 * expects a level-2 diagram tree, and the test runs the first dynamic test it generates.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.selectparsetree;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.linter.rules.builtin.NoDuplicateRelationshipsRule;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;

class SelectParseTreeLintingRuleTestCaseTest {

	/**
	 * The rule selects a level-1 diagram tree, while a level-2 one is expected.
	 */
	@SelectParseTree(sourceFilename = "/linter/c4l1_context.puml", sourceType = SourceType.C4_L1, expectedParseTreeType = C4L2Parser.DiagramContext.class)
	static class WrongExpectedTreeType implements SelectParseTreeLintingRuleTestCase {

		@SUT
		private final NoDuplicateRelationshipsRule rule = new NoDuplicateRelationshipsRule(RuleParameters.builder().build());
	}

	@Test
	void shouldFail_givenSelectedTreeOfAnotherType() {
		// Only the first generated dynamic test is taken, and its executable is run inside the
		// assertion so that its failure is caught instead of failing this test.
		final DynamicTest test = new WrongExpectedTreeType().testSelectParseTree().iterator().next();

		Assertions.assertThatThrownBy(() -> test.getExecutable().execute()).isInstanceOf(AssertionError.class);
	}
}

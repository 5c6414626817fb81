/*
 * Tests Linter end to end with one mocked linting rule in place of a real one. Each test sets up
 * the mock through AbstractLintingRuleMockHelper, builds a linter from the sut() method, lints a
 * file and then checks the messages the reporter collected. The reporter field is handed both to
 * the linter and to the anonymous listener, so every message lands in one list. Whether that list
 * is empty or holds an alias tells whether the listener walked a parse tree.
 */
package org.elnonix.c4plantuml.linter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Set;

import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.commons.TestBedReporter;
import org.elnonix.c4plantuml.grammars.C4BaseListener;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.testbed.linter.rules.mock.AbstractLintingRuleMockHelper;
import org.elnonix.c4plantuml.testingutils.Mock;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.elnonix.c4plantuml.testingutils.junit.InjectMocks;
import org.elnonix.c4plantuml.testingutils.testcase.SutTestCase;
import org.junit.jupiter.api.Test;

@InjectMocks
class LinterTest implements SutTestCase<Linter> {

	/**
	 * One instance shared by the linter at 80 and the listener at 71, so assertions read every
	 * message from a single place.
	 */
	private final TestBedReporter reporter = new TestBedReporter();

	/**
	 * Reports the alias of each level-1 person it walks over.
	 */
	private final ParseTreeListener listener = new C4BaseListener() {
		@Override
		public void enterPerson(final C4L1Parser.PersonContext ctx) {
			// The alias token text of each person; for c4l1_context.puml this yields the single
			// message "customer" asserted at 99.
			reporter.report(ctx.Alias().getText());
		}
	};

	/**
	 * Each test finishes the mock's setup itself through the helper chain ending in setUpDone.
	 */
	@Mock(readyToUse = false)
	private AbstractLintingRule rule;

	@SUT
	Linter linter() {
		return Linter.builder().newLinter().withReporter(reporter).addLintingRule(rule).build();
	}

	@Override
	public Class<Linter> getSutType() {
		return Linter.class;
	}

	@Test
	void shouldWalkRuleListenerOverSelectedTreeThenWrapUp_givenRuleAcceptingTheLevel() {
		// The mock accepts only C4L1Parser, selects the diagram rule as the tree root, returns the
		// reporting listener when given C4L1Parser and the shared reporter, and expects wrapUp.
		AbstractLintingRuleMockHelper.setUpDefaultMock(rule)
				.toReturnAcceptableParsersTypes(Set.of(C4L1Parser.class))
				.toSelectParseTree(C4L1Parser.class, C4L1Parser::diagram)
				.toCreateParseTreeListener(listener).given(C4L1Parser.class).and(reporter)
				.toWrapUp()
				.setUpDone();

		sut().lint(TestBedUtils.getResourceAsPath("/linter/c4l1_context.puml"), StandardCharsets.UTF_8);

		// Exactly one message shows the listener ran over the tree once and met one person.
		Assertions.assertThat(reporter.getReportedMessages()).containsExactly("customer");
	}

	@Test
	void shouldNotWalk_givenRuleNotAcceptingTheLevel() {
		// The rule accepts only C4L2Parser while the file is a c4l1 file, so an empty report list
		// shows that no listener walked the tree.
		AbstractLintingRuleMockHelper.setUpDefaultMock(rule)
				.toReturnAcceptableParsersTypes(Set.of(C4L2Parser.class))
				.setUpDone();

		sut().lint(TestBedUtils.getResourceAsPath("/linter/c4l1_context.puml"), StandardCharsets.UTF_8);

		Assertions.assertThat(reporter.getReportedMessages()).isEmpty();
	}

	@Test
	void shouldSkipFile_givenNoKnownLevelInFilename() {
		AbstractLintingRuleMockHelper.setUpDefaultMock(rule).setUpDone();

		// A bare name with no c4l1, c4l2 or c4l3 prefix; lint is expected to finish without
		// reporting anything.
		sut().lint(Path.of("context.puml"), StandardCharsets.UTF_8);

		Assertions.assertThat(reporter.getReportedMessages()).isEmpty();
	}
}

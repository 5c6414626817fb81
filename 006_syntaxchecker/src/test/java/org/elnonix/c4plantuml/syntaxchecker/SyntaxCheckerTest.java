/*
 * Runs SyntaxChecker on test resources with a reporter that collects each reported message, and
 * checks those messages. Valid diagrams of all three levels produce none. A misspelt keyword
 * produces one message with the file, line, position, offending token and error text. A define
 * directive where an include is expected yields a mapped message, and a file whose name carries no
 * known level is skipped with no report.
 */
package org.elnonix.c4plantuml.syntaxchecker;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.commons.TestBedReporter;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.elnonix.c4plantuml.testingutils.testcase.SutTestCase;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SyntaxCheckerTest implements SutTestCase<SyntaxChecker> {

	private final TestBedReporter reporter = new TestBedReporter();

	@SUT
	private final SyntaxChecker syntaxChecker = new SyntaxChecker(reporter);

	@Override
	public Class<SyntaxChecker> getSutType() {
		return SyntaxChecker.class;
	}

	@ParameterizedTest
	@ValueSource(strings = { "/c4l1_context.puml", "/c4l2_containers.puml", "/c4l3_components.puml" })
	void shouldReportNothing_givenValidDiagramOfEachLevel(String filename) {
		sut().check(TestBedUtils.getResourceAsPath(filename));

		Assertions.assertThat(reporter.getReportedMessages()).isEmpty();
	}

	@Test
	void shouldReportFileLinePositionAndMessage_givenMisspeltKeyword() {
		sut().check(TestBedUtils.getResourceAsPath("/c4l1_misspelt.puml"));

		Assertions.assertThat(reporter.getReportedMessages()).singleElement().asString()
				.startsWith("Syntax error in file \"c4l1_misspelt.puml\", line 4, position 0, offending symbol: [@")
				.contains("='Persn',")
				.contains("\n\tError message: ");
	}

	@Test
	void shouldReportMappedMessage_givenDirectiveInsteadOfInclude() {
		sut().check(TestBedUtils.getResourceAsPath("/c4l2_define.puml"));

		// Uses first() rather than singleElement(), so only the first message is pinned and any
		// that follow are not checked.
		Assertions.assertThat(reporter.getReportedMessages()).first().asString()
				.startsWith("Syntax error in file \"c4l2_define.puml\", line 2, position 0")
				.contains("\n\tError message: mismatched input. expecting !include");
	}

	@Test
	void shouldSkipFile_givenNoKnownLevelInFilename() {
		sut().check(TestBedUtils.getResourceAsPath("/context_misspelt.puml"));

		Assertions.assertThat(reporter.getReportedMessages()).isEmpty();
	}
}

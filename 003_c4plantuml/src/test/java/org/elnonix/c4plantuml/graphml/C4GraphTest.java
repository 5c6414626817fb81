/*
 * Runs C4 sources through C4Graph and compares the exported GraphML with expected files, one
 * generated case per annotation, and adds two cases for bad input.
 */
package org.elnonix.c4plantuml.graphml;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.graphml.parse.C4ParseException;
import org.elnonix.c4plantuml.testbed.graphml.junit.testcase.ParseC4ToGraphML;
import org.elnonix.c4plantuml.testbed.graphml.junit.testcase.ParseC4ToGraphMLTestCase;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;
import org.junit.jupiter.api.Test;

/**
 * Each annotation pairs the sources to parse with the GraphML expected from them; the last one
 * gives three files of different levels to one graph and expects one combined result.
 */
@ParseC4ToGraphML(c4SourceFiles = "/graphml/c4l1_context.puml", expectedXmlResult = "/graphml/c4l1_context.graphml")
@ParseC4ToGraphML(c4SourceFiles = "/graphml/c4l2_containers.puml", expectedXmlResult = "/graphml/c4l2_containers.graphml")
@ParseC4ToGraphML(c4SourceFiles = "/graphml/c4l3_components.puml", expectedXmlResult = "/graphml/c4l3_components.graphml")
@ParseC4ToGraphML(c4SourceFiles = "/graphml/c4l2_two_boundaries.puml", expectedXmlResult = "/graphml/c4l2_two_boundaries.graphml")
@ParseC4ToGraphML(c4SourceFiles = "/graphml/c4l3_two_boundaries.puml", expectedXmlResult = "/graphml/c4l3_two_boundaries.graphml")
@ParseC4ToGraphML(c4SourceFiles = { "/graphml/c4l3_components.puml", "/graphml/c4l1_context.puml", "/graphml/c4l2_containers.puml" },
		expectedXmlResult = "/graphml/c4_all_levels.graphml")
class C4GraphTest implements ParseC4ToGraphMLTestCase {

	/**
	 * A new graph for each generated test, since a graph keeps every file it is given.
	 */
	@SUT
	C4Graph newC4Graph() {
		return new C4Graph(StandardCharsets.UTF_8, true);
	}

	@Test
	void shouldExportNothing_givenRelationshipToUndeclaredAlias() throws Throwable {
		// A relationship naming an alias that no element declares must leave the export empty.
		Assertions.assertThat(newC4Graph()
				.addAndProcessC4Files(List.of(TestBedUtils.getResourceAsPath("/graphml/c4l1_undeclared_alias.puml")))
				.export())
				.isEmpty();
	}

	@Test
	void shouldThrowParseException_givenSyntaxErrorAndThrowOnParseError() {
		// Under this three-argument constructor a syntax error must surface as C4ParseException,
		// and its message must name the failing file.
		final C4Graph c4Graph = new C4Graph(StandardCharsets.UTF_8, true, true);

		Assertions.assertThatThrownBy(() -> c4Graph.addAndProcessC4Files(List.of(TestBedUtils.getResourceAsPath("/graphml/c4l1_misspelt.puml"))))
				.isInstanceOf(C4ParseException.class)
				.hasMessageContaining("c4l1_misspelt.puml");
	}
}

/*
 * Checks how a level is read from a path, and that no parser is created for a file that does not
 * exist.
 */
package org.elnonix.c4plantuml.grammars;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.antlr.v4.runtime.BaseErrorListener;
import org.assertj.core.api.Assertions;
import org.junit.jupiter.api.Test;

class SourceTypeTest {

	@Test
	void shouldTakeLevelFromFileNameInAnyCase_givenLevelPrefix() {
		Assertions.assertThat(SourceType.getSourceTypeFromFilename(Path.of("diagrams", "C4L2_containers.puml"))).hasValue(SourceType.C4_L2);
	}

	@Test
	void shouldFindNoLevel_givenPrefixInDirectoryOnly() {
		// Only the file name counts: a level prefix in a directory name yields no level.
		Assertions.assertThat(SourceType.getSourceTypeFromFilename(Path.of("c4l1", "context.puml"))).isEmpty();
	}

	@Test
	void shouldCreateNoParser_givenMissingFile() {
		// A missing file gives an empty result rather than an exception.
		Assertions.assertThat(SourceType.C4_L1.createParser(Path.of("c4l1_missing.puml"), StandardCharsets.UTF_8, new BaseErrorListener()))
				.isEmpty();
	}
}

/*
 * Holds one lint test case, read by the linting test factory: the file to lint, the charset to
 * read it with, and the report messages expected from it, in order.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.lintsourcefile;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LintSourceFileArgument {
    private final Charset charset;
    private final List<String> expectedReports;
    private final String filename;

    public LintSourceFileArgument(String charsetAsString, String filename, String[] expectedReports) {
        this.filename = filename;
        this.expectedReports = Stream.of(expectedReports)
                .collect(Collectors.toList());

        // A null charset name falls back to UTF-8, and an unknown name makes Charset.forName
        // throw, so construction fails.
        charset = charsetAsString != null ? Charset.forName(charsetAsString) : StandardCharsets.UTF_8;
    }

    public Charset getCharset() {
        return charset;
    }

    public List<String> getExpectedReports() {
        return Collections.unmodifiableList(expectedReports);
    }

    public String getFilename() {
        return filename;
    }
}

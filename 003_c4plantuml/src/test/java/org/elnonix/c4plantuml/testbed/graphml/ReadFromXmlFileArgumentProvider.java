package org.elnonix.c4plantuml.testbed.graphml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * Provides the content of XML test resources.
 */
public class ReadFromXmlFileArgumentProvider {

	/**
	 * Reads a classpath resource, resolved as {@link TestBedUtils#getResourceAsPath(String)} does, as
	 * UTF-8 text.
	 */
	public static String readXmlFile(final String filename) {
		try {
			return Files.readString(TestBedUtils.getResourceAsPath(filename), StandardCharsets.UTF_8);
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private ReadFromXmlFileArgumentProvider() {
	}
}

/*
 * Rewrites known raw ANTLR error messages into friendlier text. Each constant pairs an exact
 * parser message with a display message. Lookups fall back to the raw message when no constant
 * matches.
 */
package org.elnonix.c4plantuml.syntaxchecker;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum SyntaxErrorMessageMapper {
	/**
	 * Matching is exact: only the whole string "mismatched input '!' expecting INCLUDE" is
	 * rewritten, and any other token or wording is not.
	 */
	EXPECTING_INCLUDE("mismatched input '!' expecting INCLUDE", "mismatched input. expecting !include");

	/**
	 * Built once when the enum loads and keyed on the parser message. Collectors.toMap throws on a
	 * duplicate key, so two constants with the same parser message would make class initialization
	 * fail.
	 */
	private static final Map<String, SyntaxErrorMessageMapper> LOOKUP = Stream.of(SyntaxErrorMessageMapper.values())
																			   .map(value -> new AbstractMap.SimpleEntry<>(value.getParserMessage(), value))
																			   .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

	public static Optional<SyntaxErrorMessageMapper> getMappingForParserMessage(final String message) {
		return Optional.ofNullable(LOOKUP.get(message));
	}

	public static String getMappingForParserMessageOrGetDefault(final String message) {
		Optional<SyntaxErrorMessageMapper> value = SyntaxErrorMessageMapper.getMappingForParserMessage(message);
		if (value.isPresent()) {
			return value.get().getDisplayMessage();
		} else {
			// Messages with no mapping pass through unchanged, so new parser messages still reach
			// the report.
			return message;
		}
	}

	private final String displayMessage;
	private final String parserMessage;

	SyntaxErrorMessageMapper(final String parserMessage, final String displayMessage) {
		this.parserMessage = parserMessage;
		this.displayMessage = displayMessage;
	}

	public String getDisplayMessage() {
		return displayMessage;
	}

	public String getParserMessage() {
		return parserMessage;
	}
}

package org.elnonix.c4plantuml.linter;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.grammars.SourceType;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs linting rules over C4 diagram files; what the rules find goes to the reporter.
 */
public class Linter {

	private static final Logger LOGGER = LoggerFactory.getLogger(Linter.class);

	public static Builder builder() {
		return new Builder();
	}

	private final Reporter reporter;
	private final Set<AbstractLintingRule> lintingRules;

	private Linter(final Reporter reporter, final Set<AbstractLintingRule> lintingRules) {
		this.reporter = reporter;
		this.lintingRules = lintingRules;
	}

	/**
	 * Lints a file of a known level with each rule that accepts that level's parser type. A file
	 * of no known level is skipped.
	 */
	public void lint(final Path sourcePath, final Charset charset) {
		SourceType.getSourceTypeFromFilename(sourcePath).ifPresentOrElse(
				sourceType -> lintingRules.stream()
						.filter(rule -> rule.acceptableParsersTypes().contains(sourceType.getParserType()))
						.forEach(rule -> lint(sourcePath, charset, sourceType, rule)),
				() -> LOGGER.debug("Cannot determine the C4 level from filename: {}. Skipping", sourcePath));
	}

	/**
	 * A new parser for each rule, reporting its syntax errors to that rule; the rule's listener
	 * walks the tree it selects, and wrapUp runs once the walk is over.
	 */
	private void lint(final Path sourcePath, final Charset charset, final SourceType sourceType, final AbstractLintingRule rule) {
		sourceType.createParser(sourcePath, charset, rule)
				.flatMap(rule::selectParseTree)
				.ifPresent(tree -> rule.createParseTreeListener(reporter, sourceType.getParserType())
						.ifPresent(listener -> ParseTreeWalker.DEFAULT.walk(listener, tree)));
		rule.wrapUp();
	}

	/**
	 * Builds a linter: {@code Linter.builder().newLinter().withReporter(reporter).addLintingRule(rule).build()}.
	 */
	public static class Builder {

		private Reporter reporter;
		private Set<AbstractLintingRule> lintingRules = new LinkedHashSet<>();

		private Builder() {
		}

		/**
		 * Starts a linter with no reporter and no rule.
		 */
		public Builder newLinter() {
			reporter = null;
			lintingRules = new LinkedHashSet<>();
			return this;
		}

		public Builder withReporter(final Reporter reporter) {
			this.reporter = reporter;
			return this;
		}

		public Builder addLintingRule(final AbstractLintingRule lintingRule) {
			lintingRules.add(lintingRule);
			return this;
		}

		public Builder addLintingRules(final Collection<? extends AbstractLintingRule> lintingRules) {
			this.lintingRules.addAll(lintingRules);
			return this;
		}

		public Linter build() {
			return new Linter(reporter, lintingRules);
		}
	}
}

package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.Optional;
import java.util.Set;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

/**
 * The base of the built-in rules: they check the whole diagram of every C4 level.
 */
public abstract class AbstractC4Rule extends AbstractLintingRule {

	private static final Set<Class<? extends Parser>> ACCEPTABLE_PARSERS_TYPES = Set.of(C4L1Parser.class, C4L2Parser.class, C4L3Parser.class);

	protected AbstractC4Rule(final RuleParameters parameters) {
		super(parameters);
	}

	@Override
	public Set<Class<? extends Parser>> acceptableParsersTypes() {
		return ACCEPTABLE_PARSERS_TYPES;
	}

	/**
	 * Parsing starts here, so the syntax errors of an earlier file are dropped first.
	 */
	@Override
	public Optional<ParseTree> selectParseTree(final Parser parser) {
		clearSyntaxErrors();
		if (parser instanceof C4L1Parser) {
			return Optional.of(((C4L1Parser) parser).diagram());
		} else if (parser instanceof C4L2Parser) {
			return Optional.of(((C4L2Parser) parser).diagram());
		} else if (parser instanceof C4L3Parser) {
			return Optional.of(((C4L3Parser) parser).diagram());
		}
		return Optional.empty();
	}

	/**
	 * Nothing to check once the walk is over.
	 */
	@Override
	public void wrapUp() {
	}
}

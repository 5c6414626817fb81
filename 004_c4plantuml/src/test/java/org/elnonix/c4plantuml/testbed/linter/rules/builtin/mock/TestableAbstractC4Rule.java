/*
 * Concrete AbstractC4Rule that hands its parameters to the base class and returns an empty
 * Optional for any reporter and parser type. The base class's other logic can then be tested.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.builtin.mock;

import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;
import org.elnonix.c4plantuml.linter.rules.builtin.AbstractC4Rule;

public class TestableAbstractC4Rule extends AbstractC4Rule {

  public TestableAbstractC4Rule(RuleParameters parameters) {
    super(parameters);
  }

  @Override
  public Optional<ParseTreeListener> createParseTreeListener(
      Reporter reporter,
      Class<? extends Parser> parserType) {
    return Optional.empty();
  }
}

/*
 * Test double of AbstractLintingRule whose hooks all do nothing: it accepts no parser type,
 * creates no listener, selects no parse tree and wraps up silently. Only the base class's own
 * behaviour is left to observe.
 */
package org.elnonix.c4plantuml.testbed.linter.fake;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class FakeAbstractLintingRule extends AbstractLintingRule {
  public FakeAbstractLintingRule() {
    // Built with the parameters of an empty builder, so the base class sees default settings.
    super(RuleParameters.builder().build());
  }

  @Override
  public Set<Class<? extends Parser>> acceptableParsersTypes() {
    return Collections.emptySet();
  }

  @Override
  public Optional<? extends ParseTreeListener> createParseTreeListener(Reporter reporter,
      Class<? extends Parser> parserType) {
    return Optional.empty();
  }

  @Override
  public Optional<ParseTree> selectParseTree(Parser parser) {
    return Optional.empty();
  }

  @Override
  public void wrapUp() {
  }
}

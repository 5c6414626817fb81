package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.createparsetreelistener;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Class level, repeatable annotation giving the listener type that the linting rule under test is
 * expected to create for a given parser type.
 */
@Repeatable(CreateParseTreeListeners.class)
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateParseTreeListener {

  /**
   * The created listener must be exactly this class; a subclass instance fails the test.
   */
  Class<? extends ParseTreeListener> expectedListenerType();

  /**
   * Used as a map key, so two annotations with the same parser type make Collectors.toMap throw
   * IllegalStateException.
   */
  Class<? extends Parser> givenParserType();
}

package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.acceptableparserstypes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.antlr.v4.runtime.Parser;

/**
 * Class level annotation listing the parser types that the linting rule under test is expected to
 * accept. Read by AcceptableParsersTypesLintingRuleTestCase.expectedParserTypes().
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AcceptableParsersTypes {
  Class<? extends Parser>[] value();
}

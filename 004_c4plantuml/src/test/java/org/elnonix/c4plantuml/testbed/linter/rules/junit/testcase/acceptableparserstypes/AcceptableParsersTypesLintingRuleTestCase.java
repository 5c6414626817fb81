/*
 * JUnit mix-in for linting-rule tests. It reads parser types from the test class's
 * AcceptableParsersTypes annotation and makes one dynamic test per type, asserting that
 * sut().acceptableParsersTypes() contains it. Overriding expectedParserTypes() supplies the list
 * another way.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.acceptableparserstypes;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.antlr.v4.runtime.Parser;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.sut.SutLintingRuleTestCase;

public interface AcceptableParsersTypesLintingRuleTestCase extends SutLintingRuleTestCase {

  @SuppressWarnings("unchecked")
  default Collection<Class<? extends Parser>> expectedParserTypes() {
    // getClass() is the concrete test class, and the annotation is @Inherited, so one placed on a
    // superclass also counts.
    AcceptableParsersTypes acceptableParsers = this.getClass().
        getAnnotation(
            AcceptableParsersTypes.class);
    // A missing annotation and an empty array both give an empty list, which produces no dynamic
    // tests.
    if (null != acceptableParsers && acceptableParsers.value().length > 0) {
      return Stream.of(acceptableParsers.value())
          .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

  @TestFactory
  default Collection<DynamicTest> testAcceptableParsersTypes() {
    // The default method never returns null, so this only fails for an override that does.
    if (null == expectedParserTypes()) {
      Assertions.fail(String.format(
          "Not yet implemented! expectedParserTypes() method should not return null. Are you missing the %s annotation?",
          AcceptableParsersTypes.class.getName()));
    }
    // For FakeGenericParser the test is named "shouldIncludeFakeGenericParser". Only containment
    // is checked, so a rule that accepts extra types still passes.
    return expectedParserTypes()
        .stream()
        .map(expectedType -> DynamicTest
            .dynamicTest("shouldInclude" + expectedType.getSimpleName(), () -> org.assertj.core.api.Assertions.assertThat(
                sut().acceptableParsersTypes())
                .contains(expectedType)))
        .collect(Collectors.toList());
  }
}

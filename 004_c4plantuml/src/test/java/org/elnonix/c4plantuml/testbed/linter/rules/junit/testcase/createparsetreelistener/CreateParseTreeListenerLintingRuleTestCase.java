/*
 * JUnit mix-in that checks a rule's createParseTreeListener against the CreateParseTreeListener
 * annotations on the test class. Each annotation maps a given parser type to the exact listener
 * class expected. One dynamic test per entry asserts that the returned Optional holds an instance
 * of exactly that class. A final test, always added, asserts that the bare Parser class yields an
 * empty Optional.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.createparsetreelistener;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.sut.SutLintingRuleTestCase;
import org.elnonix.c4plantuml.testingutils.MockType;

public interface CreateParseTreeListenerLintingRuleTestCase extends SutLintingRuleTestCase {

  default Map<Class<? extends Parser>, Class<? extends ParseTreeListener>> createParseTreeListener() {
    // getAnnotationsByType finds a lone annotation and also several grouped in the
    // CreateParseTreeListeners container. toMap throws IllegalStateException if two annotations
    // name the same parser type.
    return Stream.of(getClass().getAnnotationsByType(CreateParseTreeListener.class))
        .collect(Collectors
            .toMap(CreateParseTreeListener::givenParserType, CreateParseTreeListener::expectedListenerType));
  }

  @TestFactory
  default Collection<DynamicTest> testCreateParseTreeListener() {
    Map<Class<? extends Parser>, Class<? extends ParseTreeListener>> args = createParseTreeListener();
    if (null == args) {
      Assertions.fail(String.format(
          "Not yet implemented! createParseTreeListener() method should not return null. Are you missing the %s annotation?",
          CreateParseTreeListener.class.getName()));
    } else if (args.isEmpty()) {
      // With no annotations only this log line is written; the empty-Optional test below still
      // runs.
      LoggerFactory.getLogger(this.getClass()).info("The test case {} is implemented by class {} "
              + "but no {} annotation is to be found. Test case will be ignored.",
          CreateParseTreeListenerLintingRuleTestCase.class.getName(), this.getClass().getName(),
          CreateParseTreeListener.class.getName());
    }
    // One reporter mock is shared by every dynamic test built here.
    Reporter reporter = MockType.NICE.createMock(Reporter
        .class);
    // Every per-entry test carries the same display name, "shouldReturnOptionalOf".
    // isExactlyInstanceOf rejects a subclass of the expected listener.
    Collection<DynamicTest> tests = args
        .entrySet()
        .stream()
        .map(entry -> DynamicTest
            .dynamicTest("shouldReturnOptionalOf", () -> org.assertj.core.api.Assertions.assertThat(
                sut().createParseTreeListener(reporter, entry.getKey()))
                .isNotEmpty()
                .hasValueSatisfying(parseTree -> org.assertj.core.api.Assertions.assertThat(parseTree)
                    .isExactlyInstanceOf(entry.getValue()))))
        .collect(Collectors.toList());
    // Added after the per-entry tests, so it runs even when the map is empty.
    tests
        .add(DynamicTest
            .dynamicTest("ShouldReturnEmpty_givenUnsupporterParser", () -> org.assertj.core.api.Assertions.assertThat(sut().createParseTreeListener(reporter, Parser.class))
            .isEmpty()))
    ;
    return tests;
  }
}

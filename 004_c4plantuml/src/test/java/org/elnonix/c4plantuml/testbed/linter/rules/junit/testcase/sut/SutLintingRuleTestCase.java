/*
 * Binds the linting-rule test case contract to AbstractLintingRule as the system-under-test type,
 * so implementing tests inherit that choice by default.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.junit.testcase.sut;

import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.testingutils.testcase.SutTestCase;

public interface SutLintingRuleTestCase extends SutTestCase<AbstractLintingRule> {

    @Override
    default Class<AbstractLintingRule> getSutType() {
        return AbstractLintingRule.class;
    }

}

package org.elnonix.c4plantuml.mojo.linting;

import java.util.List;

import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.linter.rules.builtin.AbstractC4Rule;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRule;
import org.elnonix.c4plantuml.mojo.linting.rules.custom.AbstractCustomLintingRuleFactory;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

/**
 * Finds the linting rules on the plugin's classpath.
 */
public final class LintingRulesFinder {

    /**
     * The concrete rule classes of the built-in rules package.
     *
     * @return The built-in rule classes
     */
    public static List<Class<? extends AbstractLintingRule>> findBuiltInLintingRules() {
        try (ScanResult scanResult = newClassGraph().acceptPackages(AbstractC4Rule.class.getPackageName()).scan()) {
            return scanResult.getSubclasses(AbstractLintingRule.class)
                    .filter(classInfo -> !classInfo.isAbstract())
                    .loadClasses(AbstractLintingRule.class)
                    .stream()
                    .<Class<? extends AbstractLintingRule>>map(ruleType -> ruleType)
                    .toList();
        }
    }

    /**
     * The concrete custom rule factories, in whatever package of the plugin's classpath they are.
     *
     * @return The custom rule factory classes
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends AbstractCustomLintingRuleFactory<? extends AbstractCustomLintingRule>>> findCustomLintingRuleFactories() {
        try (ScanResult scanResult = newClassGraph().scan()) {
            return scanResult.getSubclasses(AbstractCustomLintingRuleFactory.class)
                    .filter(classInfo -> !classInfo.isAbstract())
                    .loadClasses()
                    .stream()
                    .<Class<? extends AbstractCustomLintingRuleFactory<? extends AbstractCustomLintingRule>>>map(factoryClass -> (Class<? extends AbstractCustomLintingRuleFactory<? extends AbstractCustomLintingRule>>) factoryClass)
                    .toList();
        }
    }

    /**
     * Scans what the plugin's own class loader sees, and not the Maven classes above it.
     */
    private static ClassGraph newClassGraph() {
        return new ClassGraph()
                .enableClassInfo()
                .overrideClassLoaders(LintingRulesFinder.class.getClassLoader())
                .ignoreParentClassLoaders();
    }

    private LintingRulesFinder() {
    }
}

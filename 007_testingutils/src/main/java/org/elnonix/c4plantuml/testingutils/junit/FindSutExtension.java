package org.elnonix.c4plantuml.testingutils.junit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * An extension for JUnit Jupiter framework (JUnit5) to find in a test class
 * instance the object to test, marked with {@link SUT} annotation.
 */
public class FindSutExtension implements BeforeAllCallback {

	private final static Logger LOGGER = LoggerFactory.getLogger(FindSutExtension.class);

	/**
	 * Runs once per test class before any test, failing the whole class when no SUT or an
	 * ambiguous SUT is declared.
	 */
	@Override
	public void beforeAll(ExtensionContext context) throws Exception {
		// Retrieves test class to identify possible fields / methods annotated with
		// {SUT}
		Class<?> testClass = context.getRequiredTestClass();

		// Only fields and methods declared in the test class itself are searched, not inherited
		// ones.
		List<Field> sutFieldAnnotations = extractAnnotatedFields(testClass);

		List<Method> sutMethodAnnotations = extractAnnotatedMethods(testClass);

		// Presence is checked before consistency, so a class without annotations reports the
		// missing-annotation error.
		checkForAnnotationOrThrowError(testClass, sutFieldAnnotations, sutMethodAnnotations);

		checkForAnnotatedTypesConsistencyOrThrowError(testClass, sutFieldAnnotations, sutMethodAnnotations);
	}

	private void checkForAnnotatedTypesConsistencyOrThrowError(Class<?> testClass, List<Field> sutFieldAnnotations, List<Method> sutMethodAnnotations) {
		// check for consistency of annotated classes / methods if multiple annotations are found
		// (when fields / methods are present and present on multiple types, it becomes ambiguous to test the object)
		int multipleTypesForFieldsCount = sutFieldAnnotations.stream().collect(Collectors.groupingBy(Field::getType)).size();
		int multipleMethodsCount = sutMethodAnnotations.size();
		// The sum check rejects, for example, one field plus one method; two fields of the same
		// type count as one and pass.
		if (multipleTypesForFieldsCount > 1 || multipleMethodsCount > 1 || (multipleTypesForFieldsCount + multipleMethodsCount > 1)) {
			String message = String.format("Multiple %s annotation found in test class %s on multiple types! This is ambigous.", SUT.class.getName(), testClass.getName());
			throw new RuntimeException(message);
		}
	}

	/**
	 * Zero annotated fields and zero parameterless annotated methods together mean there is
	 * nothing to test.
	 */
	private void checkForAnnotationOrThrowError(Class<?> testClass, List<Field> sutFieldAnnotations, List<Method> sutMethodAnnotations) {
		// no annotated field or method found
		if (sutFieldAnnotations.size() + sutMethodAnnotations.size() == 0) {
			String message = String.format("No %s annotation was found in test class %s. Unable to determine the object to test.", SUT.class.getName(), testClass.getName());
			throw new RuntimeException(message);
		}
	}

	private List<Field> extractAnnotatedFields(Class<?> testClass) {

		List<Field> annotatedFields = new ArrayList<>();

		for (Field field : testClass.getDeclaredFields()) {
			TestBedUtils.getAnnotation(field, SUT.class).ifPresent(fieldAnnotation -> annotatedFields.add(field));
		}

		return annotatedFields;
	}

	private List<Method> extractAnnotatedMethods(Class<?> testClass) {

		List<Method> annotatedMethods = new ArrayList<>();

		for (Method method : testClass.getDeclaredMethods()) {
			// Methods with parameters are logged and dropped, so they count toward neither check.
			TestBedUtils.getAnnotation(method, SUT.class).ifPresent(methodAnnotation -> {
				// ignoring SUT annotation on method with parameters
				if (method.getParameterCount() == 0) {
					annotatedMethods.add(method);
				} else {
					LOGGER.warn("{}\u00a0annotation is not allowed on method with parameters: Method {} of class {} will be ignored.", SUT.class.getName(), method.getName(), testClass.getName());
				}
			});
		}

		return annotatedMethods;
	}
}

/*
 * Gives each new test instance fresh EasyMock mocks and verifies them after each test.
 * postProcessTestInstance gathers the fields carrying Mock, creates a mock of each field's type
 * through its MockType, replays it when readyToUse is set and assigns it to the field. afterEach
 * then verifies, field by field, the mocks whose flags allow it.
 */
package org.elnonix.c4plantuml.testingutils.junit;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.easymock.EasyMock;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePostProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.testingutils.Mock;
import org.elnonix.c4plantuml.testingutils.MockType;
import org.elnonix.c4plantuml.testingutils.TestBedUtils;

/**
 * An extension for JUnit Jupiter framework (JUnit5) to inject mocks to test class marking them with {@link Mock} annotation
 */
public class InjectMocksExtension implements AfterEachCallback, TestInstancePostProcessor {

	private final static Logger LOGGER = LoggerFactory.getLogger(InjectMocksExtension.class);

	@Override
	public void afterEach(ExtensionContext context) throws Exception {
		Class<?> testClass = context.getRequiredTestClass();

		// Verification needs both this class-level InjectMocks flag and each field's own Mock flag
		// checked in verifyMocks; a class without InjectMocks is never verified here.
		TestBedUtils.getAnnotation(testClass, InjectMocks.class).filter(InjectMocks::verifyMocksAfterEachTest).ifPresent(injectMocksAnnotation -> verifyMocks(context, testClass));
	}

	@Override
	public void postProcessTestInstance(Object testInstance, ExtensionContext context) throws Exception {
		Map<Field, Mock> mocksToFields = getMocksToInject(testInstance.getClass());

		injectMocks(testInstance, mocksToFields);
	}

	private Map<Field, Mock> getMocksToInject(Class<?> testClass) {
		Map<Field, Mock> mocksToFields = new HashMap<>();
		LOGGER.debug("Inspecting class {}", testClass.getName());
		// Only fields declared directly on the test class are scanned, not those inherited from
		// superclasses; each matching field maps to its own Mock annotation.
		mocksToFields.putAll(Arrays.asList(testClass.getDeclaredFields()).stream().filter(field -> null != field.getAnnotation(Mock.class)).map(field -> {
			LOGGER.debug("Retrieving annotated field {}", field.getName());
			return new AbstractMap.SimpleEntry<>(field, field.getAnnotation(Mock.class));
		}).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));

		// An empty map is not an error: it is only logged, and injection then does nothing.
		if (mocksToFields.isEmpty()) {
			LOGGER.warn("No field to inject found for class {}", testClass.getName());
		}

		return mocksToFields;
	}

	private void injectMocks(Object requiredTestInstance, Map<Field, Mock> mockToFields) {

		mockToFields.forEach((field, mockSpec) -> {
			MockType mockType = mockSpec.value();
			Class<?> fieldType = field.getType();

			Object mock = mockType.createMock(fieldType);

			// Without readyToUse the mock stays in record state, so the test must record
			// expectations and replay it itself.
			if (mockSpec.readyToUse()) {
				EasyMock.replay(mock);
			}
			try {
				LOGGER.debug("Injecting mock of type {} into field {} of type {} for test class {}", mock.getClass().getName(), field.getName(), fieldType.getName(), requiredTestInstance.getClass().getName());
				// setAccessible lets private fields be written; a reflective failure is logged and
				// rethrown unchecked, which fails the test setup.
				field.setAccessible(true);
				field.set(requiredTestInstance, mock);
			} catch (IllegalArgumentException | IllegalAccessException e) {
				LOGGER.error(e.getMessage());
				throw new RuntimeException(e);
			}

		});
	}

	private void verifyMocks(ExtensionContext context, Class<?> testClass) {
		for (Field field : testClass.getDeclaredFields()) {
			TestBedUtils.getAnnotation(field, Mock.class).ifPresent(mockAnnotation -> {
				if (mockAnnotation.verifyMocksAfterEachTest()) {
					try {
						LOGGER.debug("Verifying mock field {} in test class {}", field.getName(), testClass.getName());
						field.setAccessible(true);
						// Reads the field from the current test instance, so it verifies the mock
						// injected into this particular instance.
						EasyMock.verify(field.get(context.getRequiredTestInstance()));
					} catch (IllegalArgumentException | IllegalAccessException e) {
						LOGGER.error(e.getMessage());
						throw new RuntimeException(e);
					}
				}
			});
		}
	}
}

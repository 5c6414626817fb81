package org.elnonix.c4plantuml.testingutils.testcase;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.testingutils.SUT;
import org.elnonix.c4plantuml.testingutils.junit.FindSut;

/**
 * A generic interface for unit tests that have a system/service under test associated with them. The
 * service under test must be annotated with the {@link SUT} annotation in order to be found.
 * <p>
 * Declared fields are searched first, then declared methods, each in order of their names.
 * </p>
 * 
 * @param <T> The type of the system/service under test.
 */
@FindSut
public interface SutTestCase<T> {
	
	/**
	 * Searches through all declared fields and attempts to find the first field annotated with {@link SUT}. 
	 * 
	 * @return Returns an optional containing the system under test.
	 */
	default Optional<T> findFirstSutFromFields() {
		// Only the runtime class's own declared fields are searched. Sorting by name fixes an
		// order that reflection leaves unspecified.
		final List<Field> fields = Arrays.asList(getClass().getDeclaredFields());
		fields.sort((left, right) -> left.getName().compareTo(right.getName()));
		
		final Iterator<Field> it = fields.iterator();
		while(it.hasNext()) {
			final Field field = it.next();
			final SUT fieldAnnotation = field.getAnnotation(SUT.class);
			// The declared field type must be T or a subtype. A field declared as a supertype is
			// skipped even if it holds a T.
			if(null != fieldAnnotation && getSutType().isAssignableFrom(field.getType())) {
				try {
					field.setAccessible(true);
					// A null field ends the search with an empty result instead of trying later
					// fields.
					return Optional.ofNullable((T) field.get(this));
				} catch(IllegalArgumentException | IllegalAccessException e) {
					// An access failure is only logged, and the loop moves on to the next
					// candidate.
					LoggerFactory.getLogger(getClass().getName()).error(e.getMessage());
				}
			}
		}
		
		return Optional.empty();
	}
	
	/**
	 * Searches through all declared methods and attempts to find the first method annotated with {@link SUT}.
	 * 
	 * @return Returns an optional containing the system under test.
	 */
	default Optional<T> findFirstSutFromMethods() {
		final List<Method> methods = Arrays.asList(getClass().getDeclaredMethods());
		methods.sort((left, right) -> left.getName().compareTo(right.getName()));
		
		final Iterator<Method> it = methods.iterator();
		while(it.hasNext()) {
			final Method method = it.next();
			final SUT methodAnnotation = method.getAnnotation(SUT.class);
			if(null != methodAnnotation && getSutType().isAssignableFrom(method.getReturnType())) {
				try {
					method.setAccessible(true);
					// Invoked without arguments, so an annotated method with parameters throws
					// IllegalArgumentException and is skipped.
					return Optional.ofNullable((T) method.invoke(this));
				} catch(InvocationTargetException e) {
					// The annotated method itself failed: its failure is passed on, not hidden.
					throw new RuntimeException(e.getCause());
				} catch(IllegalAccessException | IllegalArgumentException e) {
					LoggerFactory.getLogger(getClass().getName()).error(e.getMessage());
				}
			}
		}
		
		return Optional.empty();
	}
	
	/**
	 * Gets the type of the system/service under test that will be searched for.
	 * 
	 * @return Returns the system/service under test class.
	 */
	Class<T> getSutType();
	
	/**
	 * Retrieves the system under test.
	 * 
	 * @return Returns the system under test.
	 * @throws RuntimeException When the system under test could not be found.
	 */
	default T sut() {
		// Each search is repeated to get its value, so an annotated method that supplies the
		// result is invoked twice.
		if(findFirstSutFromFields().isPresent()) {
			return findFirstSutFromFields().get();
		} else if(findFirstSutFromMethods().isPresent()) {
			return findFirstSutFromMethods().get();
		}

		final String errorMessage = String.format("Could not retrieve the test target. Please check that it is properly annotated with the %s annotation and that it is a subsclass of %s", SUT.class.getName(), getSutType().getName());
		throw new RuntimeException(errorMessage);
	}
}

package org.elnonix.c4plantuml.testingutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.assertj.core.api.Assertions;

/**
 * Various utility methods to create a test environment
 */
public class TestBedUtils {

	/**
	 * Passes only if the resource resolves on the classpath and exists as a file; otherwise an
	 * AssertionError.
	 */
	public static void assertExists(String filename) {
		getResourceAsPath(filename);
	}

	public static void assertFileDoesNotExists(String filename) {
		// Resolved relative to this class's package unless the name starts with a slash.
		URL url = TestBedUtils.class.getResource(filename);
		// A resource that yields no URL counts as not existing.
		if (null != url) {
			File resource = new File(url.getFile());
			if (resource.exists()) {
				throw new AssertionError(String.format("Expected %s not to exists but %s was found.", filename, filename));
			}
		}
	}

	public static void copyResourceToFileInPath(String resourceFilename, File targetFilename) throws IOException {
		Path resourcePath = getResourceAsPath(resourceFilename);
		Path targetPath = targetFilename.toPath();
		// Overwrites an existing target; the assertions then check that the copy has identical
		// text.
		Files.copy(resourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING);

		Assertions.assertThat(targetPath).exists();
		Assertions.assertThat(resourcePath).hasSameTextualContentAs(targetPath);
	}

	public static void deleteFileContents(Path path) throws IOException {
		Assertions.assertThat(path).exists();
		// Opening a FileOutputStream without append truncates the file to zero bytes.
		new FileOutputStream(path.toFile()).close();
	}

	/**
	 * Finds recursively fields in class type and in all of its parent type hierarchy. It hides default mechanism when fields in parent class are not found by Class.getDeclaredFields(). This makes this method useable everywhere.
	 *
	 * @param classType starting class type
	 * @return all fields that does not belongs to Object valid {@link java.lang.reflect.Field} objects
	 */
	public static Set<Field> findFieldsInTypeAndParentTypes(Class<?> classType) {
		// Fields are gathered in a set, so no declaration order is kept.
		Set<Field> foundFields = new HashSet<>();

		// base case, add fields from starting class
		foundFields.addAll(Stream.of(classType.getDeclaredFields()).collect(Collectors.toSet()));

		// finds fields in parent types
		return findFieldsInTypeAndParentTypes(classType, foundFields);
	}

	/**
	 * Returns the annotation of type {@code annotationType} of a given class instance.
	 * @param clazz the class containing the annotation
	 * @param annotationType the type of annotation searched
	 * @return an Optional containing the annotation if it is present, an empty Optional otherwise.
	 */
	public static <A extends Annotation> Optional<A> getAnnotation(Class<?> clazz, Class<A> annotationType) {
		return Optional.ofNullable(clazz.getAnnotation(annotationType));
	}

	/**
	 * Returns the annotation of type {@code annotationType} of a given field.
	 * @param field the field containing the annotation
	 * @param annotationType the type of annotation searched
	 * @return an Optional containing the annotation if it is present, an empty Optional otherwise.
	 */
	public static <A extends Annotation> Optional<A> getAnnotation(Field field, Class<A> annotationType) {
		return Optional.ofNullable(field.getAnnotation(annotationType));
	}

	/**
	 * Returns the annotation of type {@code annotationType} of a given method.
	 * @param method the method containing the annotation
	 * @param annotationType the type of annotation searched
	 * @return an Optional containing the annotation if it is present, an empty Optional otherwise.
	 */
	public static <A extends Annotation> Optional<A> getAnnotation(Method method, Class<A> annotationType) {
		return Optional.ofNullable(method.getAnnotation(annotationType));
	}

	/**
	 * Retrieve the directory of a class .class file
	 *
	 * @param clazz class to inspect
	 * @return a file pointing to the code source location of the class
	 * @throws URISyntaxException if some anomaly occurs finding class file
	 */
	public static File getClassFileDirectoryAsFile(Class<?> clazz) throws URISyntaxException {
		// The code source location is the classpath entry holding the class, such as an output
		// directory.
		return new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
	}

	public static Path getResourceAsPath(String filename) {
		URL url = TestBedUtils.class.getResource(filename);
		// Fails with the filename in the message when the resource is not on the classpath.
		Assertions.assertThat(url).as("check that filename %s is a valid URL", filename).isNotNull();
		File resource = new File(url.getFile());
		Assertions.assertThat(resource).exists();

		return resource.toPath();
	}

	private static Set<Field> findFieldsInTypeAndParentTypes(Class<?> classType, Set<Field> foundFields) {

		Class<?> superType = classType.getSuperclass();

		// Walks superclasses only, stopping before Object or when there is no superclass.
		if (null != superType && superType != Object.class) {

			// For C extends B extends A, fields of C, B and A all end up in the set.
			foundFields.addAll(Stream.of(superType.getDeclaredFields()).collect(Collectors.toSet()));

			// recursive call
			return findFieldsInTypeAndParentTypes(superType, foundFields);
		} else {

			// base case, returns foundFields
			return foundFields;
		}
	}

	private TestBedUtils() {
		// Utility class, no instance allowed
	}
}

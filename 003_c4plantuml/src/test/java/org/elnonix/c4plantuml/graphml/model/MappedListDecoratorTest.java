/*
 * Checks that the mapping list decorator passes forEach, sort, stream and removeIf through to its
 * wrapped list, and that removeIf also drops the removed key from the decorator's lookup.
 */
package org.elnonix.c4plantuml.graphml.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import org.assertj.core.api.Assertions;
import org.elnonix.c4plantuml.testbed.graphml.model.TestableMappingListDecorator;
import org.elnonix.c4plantuml.testbed.graphml.model.TestableMappingListDecoratorAssert;
import org.junit.jupiter.api.Test;

class MappedListDecoratorTest {

	/**
	 * The list is copied into an ArrayList because List.of is immutable and both sort and removeIf
	 * change the list; JUnit builds this field anew for each test.
	 */
	private final TestableMappingListDecorator<String, String> decorator = new TestableMappingListDecorator<>(String.class,
			new ArrayList<>(List.of("b", "a", "c")), Function.identity());

	@Test
	void shouldWorkOnWrappedList_givenForEachSortAndStream() {
		final List<String> seen = new ArrayList<>();
		decorator.forEach(seen::add);
		decorator.sort(Comparator.naturalOrder());

		// seen was filled before the sort, so it keeps the original order while the stream shows
		// the sorted one.
		Assertions.assertThat(seen).containsExactly("b", "a", "c");
		Assertions.assertThat(decorator.stream()).containsExactly("a", "b", "c");
	}

	@Test
	void shouldDropRemovedKeysFromLookup_givenRemoveIf() {
		Assertions.assertThat(decorator.removeIf("a"::equals)).isTrue();

		Assertions.assertThat(decorator).containsExactly("b", "c");
		TestableMappingListDecoratorAssert.assertThat(decorator).hasSize(2).doesNotContainInLookup("a");
	}
}

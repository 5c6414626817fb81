/*
 * AssertJ assertion for TestableMappingListDecorator that checks, by model id, whether models are
 * in the decorator's lookup map and how many entries it holds. Each method returns this so checks
 * can chain. The collection variants assert each element in turn, so the first model that fails
 * stops the chain.
 */
package org.elnonix.c4plantuml.testbed.graphml.model;

import java.util.Collection;

import org.assertj.core.api.AbstractAssert;
import org.assertj.core.api.Assertions;

public class TestableMappingListDecoratorAssert<M, K> extends AbstractAssert<TestableMappingListDecoratorAssert<M, K>, TestableMappingListDecorator<M, K>> {

    public static <M, K> TestableMappingListDecoratorAssert<M, K> assertThat(
            TestableMappingListDecorator<M, K> actual
    ){
        return new TestableMappingListDecoratorAssert<>(actual);
    }

    private TestableMappingListDecoratorAssert(TestableMappingListDecorator<M, K> actual) {
        super(actual, TestableMappingListDecoratorAssert.class);
    }

    public TestableMappingListDecoratorAssert<M, K> doesContainInLookup(Collection<M> model){
        model.forEach(this::doesContainInLookup);
        return this;
    }

    public TestableMappingListDecoratorAssert<M, K> doesContainInLookup(M model){
        Assertions.assertThat(actual.lookupContains(model)).isTrue();
        return this;
    }

    public TestableMappingListDecoratorAssert<M, K> doesNotContainInLookup(Collection<M> model){
        model.forEach(this::doesNotContainInLookup);
        return this;
    }

    public TestableMappingListDecoratorAssert<M, K> doesNotContainInLookup(M model){
        Assertions.assertThat(actual.lookupContains(model)).isFalse();
        return this;
    }

    /**
     * Counts entries in the id-keyed lookup map, so models that share an id count once.
     */
    public TestableMappingListDecoratorAssert<M, K> hasSize(int size){
        Assertions.assertThat(actual.getDataLookupForTesting().size()).isEqualTo(size);
        return this;
    }
}

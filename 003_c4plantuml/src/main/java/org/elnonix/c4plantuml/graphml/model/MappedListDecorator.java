/*
 * A List that forwards every operation to a wrapped list and also keeps a HashMap from each
 * element's key, computed by getModelId, to that element. addOrReplaceData uses the map to find
 * and drop the element with the same key before appending the new one. Mutating methods change
 * both the list and the map, while reads go to the wrapped list. The wrapped list is changed in
 * place, and the decorator's own ArrayList storage is not used by the overridden methods.
 */
package org.elnonix.c4plantuml.graphml.model;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public class MappedListDecorator<M, K> extends ArrayList<M> implements List<M> {

  private static final long serialVersionUID = -7298751381485516154L;

  /**
   * Holds one element per key; when two listed elements share a key, the one put last wins.
   */
  protected final transient Map<K, M> dataLookup = new HashMap<>();
  private final transient List<M> decoratedList;
  private final transient Function<M, K> getModelId;
  private final Class<M> modelType;

  public MappedListDecorator(Class<M> modelType, List<M> model,
      Function<M, K> getModelId) {
    this.decoratedList = model;
    this.modelType = modelType;
    this.getModelId = getModelId;

    // Built from the starting elements; Collectors.toMap throws IllegalStateException if two of
    // them share a key.
    dataLookup.putAll(model.stream()
        .map(d -> new AbstractMap.SimpleEntry<>(getModelId.apply(d), d))
        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
  }

  @Override
  public void add(int index, M element) {
    // Plain add does not replace: an element with an existing key stays in the list, and only the
    // map moves to the new one.
    this.decoratedList.add(index, element);
    this.dataLookup.put(getModelId.apply(element), element);
  }

  @Override
  public boolean add(M e) {
    boolean result = this.decoratedList.add(e);
    if (result) {
      this.dataLookup.put(getModelId.apply(e), e);
    }
    return result;
  }

  @Override
  public boolean addAll(Collection<? extends M> c) {
    boolean result = this.decoratedList.addAll(c);
    if (result) {
      c.forEach(item -> {
        K key = getModelId.apply(item);
        this.dataLookup.put(key, item);
      });
    }
    return result;
  }

  @Override
  public boolean addAll(int index, Collection<? extends M> c) {
    boolean result = this.decoratedList.addAll(index, c);
    if (result) {
      c.forEach(item -> {
        K key = getModelId.apply(item);
        this.dataLookup.put(key, item);
      });
    }
    return result;
  }

  /**
   * Example: list [A(k1), B(k2)] plus C(k1) removes A and its key, then appends C, giving [B, C]
   * with k1 mapped to C. A replaced element therefore moves to the end.
   */
  public void addOrReplaceData(M model) {
    K key = getModelId.apply(model);
    if (dataLookup.containsKey(key)) {
      // remove(Object) on the wrapped list drops the first element equal to the stored one.
      this.decoratedList.remove(this.dataLookup.get(key));
      this.dataLookup.remove(key);
    }

    // Goes through add so the map gets the new key.
    this.add(model);
  }

  @Override
  public void clear() {
    this.decoratedList.clear();
    this.dataLookup.clear();
  }

  @Override
  public boolean contains(Object o) {
    return this.decoratedList.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return this.decoratedList.containsAll(c);
  }

  /**
   * Equality and hash come from the wrapped list, so the decorator equals a plain list with the
   * same elements.
   */
  @Override
  public boolean equals(Object o) {
    return this.decoratedList.equals(o);
  }

  @Override
  public M get(int index) {
    return this.decoratedList.get(index);
  }

  @Override
  public int hashCode() {
    return this.decoratedList.hashCode();
  }

  @Override
  public int indexOf(Object o) {
    return this.decoratedList.indexOf(o);
  }

  @Override
  public void forEach(Consumer<? super M> action) {
    this.decoratedList.forEach(action);
  }

  @Override
  public boolean isEmpty() {
    return this.decoratedList.isEmpty();
  }

  @Override
  public Iterator<M> iterator() {
    return this.decoratedList.iterator();
  }

  @Override
  public int lastIndexOf(Object o) {
    return this.decoratedList.lastIndexOf(o);
  }

  @Override
  public ListIterator<M> listIterator() {
    return this.decoratedList.listIterator();
  }

  @Override
  public ListIterator<M> listIterator(int index) {
    return this.decoratedList.listIterator(index);
  }

  @Override
  public M remove(int index) {
    // The key is recomputed from the removed element to drop its map entry.
    M results = this.decoratedList.remove(index);
    K key = getModelId.apply(results);
    this.dataLookup.remove(key);
    return results;
  }

  @Override
  public boolean remove(Object o) {
    boolean results = this.decoratedList.remove(o);
    // The class check guards the cast, so only model-typed objects have their key looked up.
    if (results && modelType.isAssignableFrom(o.getClass())) {
      K key = getModelId.apply((M) o);
      this.dataLookup.remove(key);
    }
    return results;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    boolean results = this.decoratedList.removeAll(c);
    if (results) {
      // Only items of the model type can have a key, so the others are skipped when clearing map
      // entries.
      c.stream()
          .filter(item -> modelType.isAssignableFrom(item.getClass()))
          .map(item -> (M) item)
          .forEach(model -> {
            K key = getModelId.apply(model);
            this.dataLookup.remove(key);
          });
    }

    return results;
  }

  /**
   * The removed elements' keys are dropped from the lookup as well.
   */
  @Override
  public boolean removeIf(Predicate<? super M> filter) {
    boolean results = this.decoratedList.removeIf(filter);
    if (results) {
      // The same predicate is run over the map values as well, so it is called twice for a
      // matching element and should not have side effects.
      this.dataLookup.values().removeIf(filter);
    }
    return results;
  }

  /**
   * Like set, each new element is put in the lookup under its key.
   */
  @Override
  public void replaceAll(UnaryOperator<M> operator) {
    this.decoratedList.replaceAll(operator);
    // Every element is put again after the replacement, so the work is proportional to the list
    // size.
    this.decoratedList.forEach(element -> this.dataLookup.put(getModelId.apply(element), element));
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    boolean results = this.decoratedList.retainAll(c);
    if (results) {
      // Example: the lookup holds k1, k2, k3 and c holds only elements with k1; k2 and k3 are
      // dropped from the map.
      Set<K> keys = c.stream()
          .filter(item -> modelType.isAssignableFrom(item.getClass()))
          .map(item -> (M) item)
          .map(getModelId::apply)
          .collect(Collectors.toSet());

      Set<K> toBeRemoved = dataLookup.keySet().stream()
          .filter(key -> !keys.contains(key))
          .collect(Collectors.toSet());

      toBeRemoved.forEach(dataLookup::remove);
    }
    return results;
  }

  @Override
  public M set(int index, M element) {
    // The new element is mapped under its own key.
    M results = this.decoratedList.set(index, element);
    K key = getModelId.apply(element);
    this.dataLookup.put(key, element);
    return results;
  }

  @Override
  public int size() {
    return this.decoratedList.size();
  }

  @Override
  public void sort(Comparator<? super M> c) {
    // Only the order changes; the map is keyed, not indexed, so it needs no update.
    this.decoratedList.sort(c);
  }

  /**
   * stream() and parallelStream() read the wrapped list through this.
   */
  @Override
  public Spliterator<M> spliterator() {
    return this.decoratedList.spliterator();
  }

  @Override
  public List<M> subList(int fromIndex, int toIndex) {
    // Changes made through the returned view are not reflected in the key lookup.
    return this.decoratedList.subList(fromIndex, toIndex);
  }

  @Override
  public Object[] toArray() {
    // The array is a fresh copy of the wrapped list, so writing to it changes neither the list nor
    // the map.
    return this.decoratedList.toArray();
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return this.decoratedList.toArray(a);
  }
}

package org.elnonix.c4plantuml.linter.rules;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Named parameters of a linting rule, given through the builder.
 */
public class RuleParameters {

	public static Builder builder() {
		return new Builder();
	}

	private final Map<String, String> parameters;

	private RuleParameters(final Map<String, String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Empty when the parameter was not given.
	 */
	public Optional<String> getParameter(final String name) {
		return Optional.ofNullable(parameters.get(name));
	}

	/**
	 * Empty when the parameter was not given; otherwise true only for "true", in any case.
	 */
	public Optional<Boolean> getParameterAsBoolean(final String name) {
		return getParameter(name).map(Boolean::valueOf);
	}

	public static class Builder {

		private final Map<String, String> parameters = new HashMap<>();

		private Builder() {
		}

		/**
		 * A name given again replaces the earlier value.
		 */
		public Builder withParameter(final String name, final String value) {
			parameters.put(name, value);
			return this;
		}

		public RuleParameters build() {
			return new RuleParameters(new HashMap<>(parameters));
		}
	}
}

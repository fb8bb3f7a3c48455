package com.jl.rabbos.models.remote;

import java.util.List;

/**
 * Reply of the search-suggestion service: a list of suggestions, each with its text in value.
 */
public class Amzon {
    private List<Suggest> suggestions;

    public List<Suggest> getSuggestions() {
        return suggestions;
    }

    public static class Suggest {
        private String value;

        public String getValue() {
            return value;
        }
    }
}

// Stand-in for the host platform's suggestion request: holds the search term.
package com.ptc.core.components.suggest;

public class SuggestParms {
	private final String searchTerm;

	public SuggestParms(String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public String getSearchTerm() {
		return searchTerm;
	}
}

// Stand-in for the host platform's provider of suggestions for a typed search term.
package com.ptc.core.components.suggest;

import java.util.Collection;

public interface Suggestable {
	Collection<SuggestResult> getSuggestions(SuggestParms parms);
}

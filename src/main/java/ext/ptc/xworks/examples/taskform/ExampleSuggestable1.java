package ext.ptc.xworks.examples.taskform;

import com.ptc.core.components.suggest.SuggestParms;
import com.ptc.core.components.suggest.SuggestResult;
import com.ptc.core.components.suggest.Suggestable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Beispiel eines Vorschlag Providers, der zum eingegebenen Suchbegriff Vorschläge liefert.
 */
public class ExampleSuggestable1 implements Suggestable
{
	public ExampleSuggestable1()
	{
	}

	/**
	 * Es wird der in der Benutzeroberfläche eingegebene Stringsegment als Parameter übergeben.
	 * In dieser Beispielimplementierung wird der übergebene String gefolgt von einer laufenden
	 * Nummer zurückgegeben.
	 */	
	@Override
	public Collection<SuggestResult> getSuggestions(SuggestParms parms)
	{
		String term = parms.getSearchTerm();
		List<SuggestResult> result = new ArrayList<SuggestResult>();
		// Always ten entries, whatever the term is. For example, "ab" yields the labels "ab - 1"
		// to "ab - 10" with the values "value_1" to "value_10". A null term becomes "null - 1" and
		// so on.
		for (int i=1; i<=10; i++)
		{
			result.add(SuggestResult.valueOf(term + " - " + i, term + " - " + i, "value_"+i));
		}
		return result;
	}
}

/*
 * Checks that ExampleSuggestable1 answers a search term with ten suggestions in order, where
 * suggestion i has label and display value "term - i" and value "value_i"; for the term "ab" the
 * third is "ab - 3" with value value_3.
 */
package ext.ptc.xworks.examples.taskform;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ptc.core.components.suggest.SuggestParms;
import com.ptc.core.components.suggest.SuggestResult;

public class ExampleSuggestable1Test {
	@Test
	public void givesTenNumberedSuggestionsForTheTerm() {
		List<SuggestResult> results = new ArrayList<SuggestResult>(new ExampleSuggestable1().getSuggestions(new SuggestParms("ab")));
		assertEquals(10, results.size());
		for (int i = 1; i <= 10; i++) {
			SuggestResult result = results.get(i - 1);
			assertEquals("ab - " + i, result.getLabel());
			assertEquals("ab - " + i, result.getDisplayValue());
			assertEquals("value_" + i, result.getValue());
		}
	}
}

package nz.co.garlerex.android.movie.abc.predicates;

import java.util.List;

import nz.co.garlerex.android.movie.abc.models.Session;

import com.google.common.base.Predicate;

/**
 * Passes a session that has at least one of the selected attributes; with none selected every
 * session passes.
 */
public class SessionAttributesPredicate implements Predicate<Session> {

	private final List<String> selectedAttributes;

	public SessionAttributesPredicate(List<String> selectedAttributes) {
		this.selectedAttributes = selectedAttributes;
	}

	@Override
	public boolean apply(Session session) {
		if (selectedAttributes == null || selectedAttributes.isEmpty()) {
			return true;
		}
		String[] shortNames = session.getAttributeShortNames();
		if (shortNames != null) {
			for (String shortName : shortNames) {
				if (selectedAttributes.contains(shortName)) {
					return true;
				}
			}
		}
		return false;
	}
}

package o;

import java.util.Set;

/**
 * Provides names.
 * 
 */
public interface NamesProvider {

	/**
	 * Retrieves a set of the names.
	 * @return the set of names
	 */
	Set<String> getNames();
	
}

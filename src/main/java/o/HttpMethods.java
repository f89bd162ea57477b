package o;

import java.util.Arrays;
import java.util.logging.Logger;

/**
 * Base class holding a package-wide logger.
 * 
 */
public abstract class HttpMethods {

    /** Logging. */
    static final Logger LOGGER = Logger.getLogger(HttpMethods.class.getName());

	/**
	 * Sorts a throwaway array of the known method names; the result is not kept.
	 */
	static {
		// This runs once when the class loads; LOGGER remains the only state held.
		Arrays.sort(new String[] { "DELETE", "GET", "POST", "PUT" });
	}

}

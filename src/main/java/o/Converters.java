package o;

import java.util.Date;

/**
 * Base class for converters.
 * 
 */
public abstract class Converters<T> extends BaseConverter<T> {
	
	/** Converts values to dates. */
	public static BaseConverter<Date> DATE_CONVERTER = new BaseConverter<Date>(null) {
		// convert returns exactly what toDate returns, so both entry points give the same Date.
		@Override
		public Object convert(Object value) {
			return toDate(value);
		}

		public Date toDate(Object value) {
			return Dates.valueOf(value);		
		}	
	};
			
	/** Constructs a new converter. */
    protected Converters() {
        // Passes null to BaseConverter's constructor, just as DATE_CONVERTER does for BaseConverter.
        super(null);
    }
	
}

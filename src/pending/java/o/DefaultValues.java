package o;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.GenericData;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default values for the known value classes, and deep copying of objects.
 * 
 */
public class DefaultValues {

	/** 
	 * Boolean default value.
	 */
	public static final Boolean DEFAULT_BOOLEAN = new Boolean(true);
		
	/**
	 * String default values.
	 */
	public static final String DEFAULT_STRING = new String();

	/**
	 * Character default values.
	 */
	public static final Character DEFAULT_CHARACTER = new Character('\0');
	
	/**
	 * Byte default values.
	 */
	public static final Byte DEFAULT_BYTE = new Byte((byte) 0);

	/**
	 * Short default values.
	 */
	public static final Short DEFAULT_SHORT = new Short((short) 0);

	/**
	 * Integer default values.
	 */
	public static final Integer DEFAULT_INTEGER = new Integer(0);

	/**
	 * Float default values.
	 */
	public static final Float DEFAULT_FLOAT = new Float(0.0f);

	/**
	 * Long default values.
	 */
	public static final Long DEFAULT_LONG = new Long(0L);
	
	/**
	 * Double default values.
	 */
	public static final Double DEFAULT_DOUBLE = new Double(0.0);

	/**
	 * BigInteger default values.
	 */
	public static final BigInteger DEFAULT_BIG_INTEGER = new BigInteger("0");

	/**
	 * BigDecimal default values.
	 */
	public static final BigDecimal DEFAULT_BIG_DECIMAL = new BigDecimal("0");
	
	/**
	 * Date time default values.
	 */
	public static final DateTime DEFAULT_DATE_TIME = new DateTime(0L);
	
	/** Map of default values by class. */
	private static final ConcurrentHashMap<Class<?>, Object> DEFAULT_VALUES_BY_CLASS =
			new ConcurrentHashMap<Class<?>, Object>();
	
	/*
	 * Registers the default value of each known class.
	 */
	static {
		 // These are the same twelve classes that isKnownType lists besides primitives.
		 DEFAULT_VALUES_BY_CLASS.put(Boolean.class, DEFAULT_BOOLEAN);
		 DEFAULT_VALUES_BY_CLASS.put(String.class, DEFAULT_STRING);
		 DEFAULT_VALUES_BY_CLASS.put(Character.class, DEFAULT_CHARACTER);
		 DEFAULT_VALUES_BY_CLASS.put(Byte.class, DEFAULT_BYTE);
		 DEFAULT_VALUES_BY_CLASS.put(Short.class, DEFAULT_SHORT);
		 DEFAULT_VALUES_BY_CLASS.put(Integer.class, DEFAULT_INTEGER);
		 DEFAULT_VALUES_BY_CLASS.put(Float.class, DEFAULT_FLOAT);
		 DEFAULT_VALUES_BY_CLASS.put(Long.class, DEFAULT_LONG);
	     DEFAULT_VALUES_BY_CLASS.put(Double.class, DEFAULT_DOUBLE);
	     DEFAULT_VALUES_BY_CLASS.put(BigInteger.class, DEFAULT_BIG_INTEGER);
	     DEFAULT_VALUES_BY_CLASS.put(BigDecimal.class, DEFAULT_BIG_DECIMAL);
	     DEFAULT_VALUES_BY_CLASS.put(DateTime.class, DEFAULT_DATE_TIME);
	}
	
	/**
	 * Returns a deep copy of the given value. {@code null} and values of known types are
	 * returned as they are.
	 * @param source the value to copy
	 * @return the copy
	 */
	public static <T> T deepCopy(T source) {
		// If we have a known/scalar, just return its value.
		if (source == null || isKnownType(source.getClass())) {
			// Values of known types come back as the same instance, so the caller and the "copy"
			// share them.
			return source;
		}
		
		// GenericData instances are copied by their own method.
		if (source instanceof GenericData) {
			return (T) ((GenericData) source).$values();
		}

		// Construct a new instance of this object's class, and initiate a deep copy into that object.
		Class<?> sourceClass = source.getClass();
		Object target = null;
		if (sourceClass.isArray()) {
			// The new array has the source's component type and length, which copyFields requires
			// to match.
			target = Array.newInstance(sourceClass.getComponentType(), Array.getLength(source));
		} else if (source instanceof IndexedContainer) {
			// copyFields fills this instance through set(i, ...), one index per source element.
			target = ((IndexedContainer) source).newInstance();
		} else if ("java.util.Arrays$ArrayList".equals(sourceClass.getName())) {
			// Special case to deal with Arrays.asList().  This is a private class in the Arrays
			// class, thus the getName().equals() logic. Its elements are deep copied in place.
			List<?> sourceList = (List<?>) source;
			Object[] sourceArray = sourceList.toArray();
			target = sourceArray;
			copyFields(target, target);
			return (T) Arrays.asList((Object[]) target);
		} else {
			// Other classes are built through TypeUtils.newInstance, then filled field by field,
			// or element by element for collections and maps.
			target = TypeUtils.newInstance(sourceClass);
		}
		copyFields(source, target);
		return (T) target;
	}
	
	/**
	 * Deep copies the contents of src into dest. Both objects must be of the same class, and
	 * arrays must be of the same length.
	 * 
	 * @param src is the source object
	 * @param dest is the object that receives the copies.
	 */
	public static void copyFields(Object src, Object dest) {
		// Both objects must be of the same class.
		Class<?> source = src.getClass();
		Class<?> target = dest.getClass();
		// src and dest must have exactly the same runtime class; a subclass fails this check.
		Preconditions.checkArgument(source == target);
		
		if (source.isArray()) {
			// Handle the case for array copying. First, make sure that both arrays are equally sized.
			Preconditions.checkArgument(Array.getLength(src) == Array.getLength(dest));
			// Elements are written in the source's iteration order, so i tracks the position in
			// dest.
			int i = 0;
			for (Object value: TypeUtils.asIterable(src)) {
				Array.set(dest, i, deepCopy(value));
				i++;
			}
		} else if (Collection.class.isAssignableFrom(source)) {
			Collection<Object> sourceCollection = (Collection<Object>) src;
			
			// If this is an ArrayList, reserve capacity first.
			if (ArrayList.class.isAssignableFrom(source)) {
				ArrayList<Object> targetList = (ArrayList<Object>) dest;
				// Reserving the full size up front avoids repeated growth while adding.
				targetList.ensureCapacity(sourceCollection.size());
			}
			
			// Copies are appended, so any elements already in dest stay ahead of them.
			Collection<Object> targetCollection = (Collection<Object>) dest;
			for (Object obj: sourceCollection) {
				targetCollection.add(deepCopy(obj));
			}
		} else if (GenericData.class.isAssignableFrom(source) || !Map.class.isAssignableFrom(source)) {			
			// GenericData, including a GenericData map, takes its own class info; other non-map
			// objects use reflection info for their class.
			ClassInfo classInfo = GenericData.class.isAssignableFrom(source)
					? ((GenericData) src).classInfo
					: ClassInfo.of(source);
			for (String key: classInfo.names) {
				FieldInfo fieldInfo = classInfo.getFieldInfo(key);
				if (fieldInfo.isIgnored() || (GenericData.class.isAssignableFrom(source) && fieldInfo.isFinal())) {
					// Skip ignored fields, and final fields of GenericData.
					continue;
				}
				Object value = fieldInfo.getValue(src);
				// Null field values are not written, so dest keeps whatever that field already
				// held.
				if (value != null) {
					fieldInfo.setValue(dest, deepCopy(value));
				}
			}
		} else {
			// Reached only for Map types that are not GenericData.
			if (IndexedContainer.class.isAssignableFrom(source)) {
				IndexedContainer destList = (IndexedContainer) dest;
				IndexedContainer sourceList = (IndexedContainer) src;
				// size is read once; dest must accept set at every index from 0 to size - 1.
				for (int i = 0, size = sourceList.size(); i < size; i++) {
					Object value = sourceList.get(i);
					destList.set(i, deepCopy(value));
				}
			} else {
				Map<Object, Object> destMap = (Map<Object, Object>) dest;
				for (Map.Entry<Object, Object> entry: ((Map<Object, Object>) src).entrySet()) {
					// Keys are shared, not copied; only the values are deep copied.
					destMap.put(entry.getKey(), deepCopy(entry.getValue()));
				}				
			}
		}
	}
	
	/**
	 * Determines if a type is a known value type, which deepCopy returns as it is.
	 * 
	 * @param type is the type to check.
	 * @return whether or not the type is known.
	 */
	public static boolean isKnownType(Type type) {
		// A wildcard is judged by its upper bound, so ? extends String counts as String.
		if (type instanceof WildcardType) {
			type = TypeUtils.getUpperBound((WildcardType) type);
		}
		
		// Parameterized types, type variables and generic arrays are never known types.
		if (!(type instanceof Class)) {
			return false;
		}
		
		Class<?> clazz = (Class<?>) type;
		// Primitive classes such as int.class count as known, along with the listed wrappers and
		// value classes.
		return clazz.isPrimitive()
				|| clazz ==	Character.class
				|| clazz == String.class
				|| clazz == Integer.class
				|| clazz == Long.class
				|| clazz == Short.class
				|| clazz == Byte.class
				|| clazz == Float.class
				|| clazz == Double.class
				|| clazz == BigInteger.class
				|| clazz == BigDecimal.class
				|| clazz == DateTime.class
				|| clazz == Boolean.class;
	}
}

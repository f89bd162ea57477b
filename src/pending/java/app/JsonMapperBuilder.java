/*
 * Collects serialization settings with fixed defaults and turns them into a JsonMapper in
 * create(). Setters change builder fields and return the builder, and their values are read only
 * when create() runs. create() assembles one ordered adapter factory list: the user factories
 * reversed, then reverseFactories reversed, then the date factories from addFactories. It passes
 * that list to the JsonMapper constructor together with copies of the instance-factory map and the
 * reflection filters. Each call builds new collections from the current state, so a mapper already
 * created does not see later changes to the builder's map, filters or factory lists.
 */
package app;

import com.nimbusds.jose.shaded.gson.FieldNamingPolicy;
import com.nimbusds.jose.shaded.gson.LongSerializationPolicy;
import com.nimbusds.jose.shaded.gson.ReflectionAccessFilter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class JsonMapperBuilder {
    private ExclusionRules exclusionRules = ExclusionRules.DEFAULT;
    /**
     * Copied into a new list in create(), so later additions do not reach mappers already built.
     */
    private final LinkedList<ReflectionAccessFilter> reflectionAccessFilters = new LinkedList();
    private LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    private FieldNamingRule fieldNamingRule = FieldNamingPolicy.IDENTITY;
    /**
     * Copied into a new HashMap in create() for the same reason.
     */
    private final Map<Type, InstanceFactory<?>> instanceFactories = new HashMap();
    private final List<AdapterFactory> factories = new ArrayList();
    private final List<AdapterFactory> reverseFactories = new ArrayList();
    private boolean serializeNullsEnabled = false;
    private String datePattern = JsonMapper.DEFAULT_DATE_PATTERN;
    /**
     * With the default of 2 in either style, and no usable pattern, addFactories adds no date
     * factories.
     */
    private int datePatternStyle = 2;
    private int dateStyle = 2;
    private boolean complexMapKeySerialization = false;
    private boolean serializeSpecialFloats = false;
    private boolean escapeHtmlChars = true;
    private boolean prettyPrinting = false;
    private boolean generateNonExecutableJson = false;
    private boolean permissive = false;
    private boolean lenient = true;
    private NumberReadStrategy objectNumberStrategy = JsonMapper.DEFAULT_OBJECT_STRATEGY;
    private NumberReadStrategy numberStrategy = JsonMapper.DEFAULT_NUMBER_STRATEGY;

    // Adds the date adapter factories for either the pattern or the two styles (2 means "not set").
    private static void addFactories(String pattern, int dateStyle, int timeStyle, List<AdapterFactory> list) {
        boolean sqlSupported = SqlDateSupport.SUPPORTED;
        AdapterFactory sqlDateFactory = null;
        AdapterFactory dateFactory;
        AdapterFactory timestampFactory;
        // The pattern is trimmed before the test, so null, empty or whitespace-only patterns fall
        // through to the style-based branch.
        if (pattern != null && !pattern.trim().isEmpty()) {
            dateFactory = DateAdapter.DateKind.DEFAULT.factoryForPattern(pattern);
            if (sqlSupported) {
                sqlDateFactory = SqlDateSupport.SQL_DATE.factoryForPattern(pattern);
                timestampFactory = SqlDateSupport.SQL_TIMESTAMP.factoryForPattern(pattern);
            } else {
                timestampFactory = null;
            }
        } else {
            // If either style is unset, the method returns without adding anything, so a
            // half-configured style pair has no effect.
            if (dateStyle == 2 || timeStyle == 2) {
                return;
            }
            dateFactory = DateAdapter.DateKind.DEFAULT.factoryForStyles(dateStyle, timeStyle);
            if (sqlSupported) {
                sqlDateFactory = SqlDateSupport.SQL_DATE.factoryForStyles(dateStyle, timeStyle);
                timestampFactory = SqlDateSupport.SQL_TIMESTAMP.factoryForStyles(dateStyle, timeStyle);
            } else {
                timestampFactory = null;
            }
        }
        // One factory is added when SQL types are unsupported and three when they are, which is
        // why create() reserves 3 extra slots.
        list.add(dateFactory);
        if (sqlSupported) {
            list.add(sqlDateFactory);
            list.add(timestampFactory);
        }
    }

    /**
     * Setters return this so calls can be chained.
     */
    public final JsonMapperBuilder serializeNulls() {
        this.serializeNullsEnabled = true;
        return this;
    }

    public JsonMapperBuilder setObjectNumberStrategy(NumberReadStrategy strategy) {
        this.objectNumberStrategy = strategy;
        return this;
    }

    public final JsonMapperBuilder disableHtmlEscaping() {
        this.escapeHtmlChars = false;
        return this;
    }

    public final JsonMapper create() {
        // The extra 3 slots hold the date factories that addFactories may append.
        ArrayList combined = new ArrayList(this.factories.size() + this.reverseFactories.size() + 3);
        combined.addAll(this.factories);
        // Reversing puts the last registered factory first: factories [A, B] and reverseFactories
        // [H1, H2] give [B, A, H2, H1] before the date factories are added.
        Collections.reverse(combined);
        List reversedHierarchy = new ArrayList(this.reverseFactories);
        Collections.reverse(reversedHierarchy);
        combined.addAll(reversedHierarchy);
        // Date factories go last, after both user-supplied groups.
        addFactories(this.datePattern, this.datePatternStyle, this.dateStyle, combined);
        // defensive copies whose results are not used
        new ArrayList(this.factories);
        new ArrayList(this.reverseFactories);
        // The combined list is new for each call, and the instance-factory map and reflection
        // filters are copied, so repeated create() calls produce mappers with independent
        // collections.
        return new JsonMapper(this.exclusionRules, this.fieldNamingRule, new HashMap(this.instanceFactories), this.serializeNullsEnabled, this.complexMapKeySerialization, this.generateNonExecutableJson, this.escapeHtmlChars, this.prettyPrinting, this.permissive, this.serializeSpecialFloats, this.lenient, this.longSerializationPolicy, combined, this.objectNumberStrategy, this.numberStrategy, new ArrayList(this.reflectionAccessFilters));
    }
}

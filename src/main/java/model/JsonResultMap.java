package model;

import java.util.LinkedHashMap;

/**
 * A collector's answer: its keys (success, errorCode, values...) in the order they were put.
 */
public class JsonResultMap extends LinkedHashMap<String, Object> {
}

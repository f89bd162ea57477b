package util;

/**
 * Written for util.ServiceListProvider (list n): the list of services a ServiceListProvider gives out. Callers only pass it on.
 */
public interface ServiceList {
}

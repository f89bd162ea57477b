/*
 * A mutable holder for configuration values: a list of ConfigItem entries plus boxed strings,
 * flags and integers, each with a plain getter and setter. The fields are boxed types, so every
 * value is null until it is set, and callers that unbox getEnabled, getActive, getPriority,
 * getTimeout or getRetryCount must handle null. Setters store the reference they are given, so
 * getItems returns the very list passed to setItems and any change to that list shows through
 * here.
 */
package o;

import java.util.ArrayList;

public final class ConfigHolder {
    /**
     * Null until setItems is called, because nothing here creates or copies the list.
     */
    private ArrayList<ConfigItem> items;
    private String description;
    private Boolean enabled;

    private Integer priority;

    private String label;
    private Boolean active;
    private String title;
    private Integer timeout;
    private Integer retryCount;

    public final void setTitle(String title){
        this.title = title;
    }

    public final void setRetryCount(Integer count){
        this.retryCount = count;
    }

    public final Integer getRetryCount(){
        return this.retryCount;
    }

    public final String getTitle(){
        return this.title;
    }

    public final void setPriority(Integer priority){
        this.priority = priority;
    }

    public final Integer getPriority(){
        return this.priority;
    }

    public final Boolean getActive() {
        return active;
    }

    public final void setActive(Boolean active) {
        this.active = active;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final ArrayList<ConfigItem> getItems() {
        return items;
    }

    public final void setItems(ArrayList<ConfigItem> items) {
        this.items = items;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public final Integer getTimeout() {
        return timeout;
    }


}

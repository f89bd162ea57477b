package com.dream.sports.pluggermodule.base;

/**
 * The plugin SDK's core client: the object its CoreModule provides and the plugins share. The
 * module builds it with the no-argument constructor.
 */
public class CoreClient {
    public CoreClient() {
    }
}

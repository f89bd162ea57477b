package com.dream.sports.pluggermodule.network;

/**
 * The plugin SDK's Retrofit service, created by the network module from its Retrofit. Its callers call
 * no endpoint of it here.
 */
public interface IApi {
}

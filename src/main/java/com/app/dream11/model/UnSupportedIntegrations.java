package com.app.dream11.model;

/**
 * The integrations a config turns off; nothing reads its fields.
 */
public class UnSupportedIntegrations {
}

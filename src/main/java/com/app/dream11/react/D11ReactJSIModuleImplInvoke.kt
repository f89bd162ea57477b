/*
 * Declares a CampaignListener for Campaign, adding no members of its own.
 */
package com.app.dream11.react

import com.app.dream11.sdui.Campaign

import common.CampaignListener

class D11ReactJSIModuleImplInvoke : CampaignListener<Campaign>()

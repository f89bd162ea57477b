package com.fentavio.storyly.storylylist;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

import o.MenuHelper;
import o.StoryEvent;
import o.StoryGroupEvent;
import o.StoryGroupItem;

public class StorylyGroupItemView extends StoryGroupView {

    public StoryGroupItem storylyGroupItem;

    public StorylyGroupItemView(Context context) {
        super(context);
    }

    public StoryGroupItem getStorylyGroupItem() {
        return storylyGroupItem;
    }

    public void setStorylyGroupItem(StoryGroupItem storylyGroupItem) {
        this.storylyGroupItem = storylyGroupItem;
    }

    /**
     * The base bind and lifecycle hooks are empty. Subclasses override only the ones they need.
     */
    @Override
    public void bind(MenuHelper menuHelper) {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onAttach() {

    }

    public void onDetach() {

    }

    public void onGroupEvent(StoryGroupEvent storyGroupEvent) {

    }

    /**
     * By default no event is reported as handled.
     */
    public boolean onEvent(StoryEvent storyEvent) {
        return false;
    }

    public void onShow() {

    }

    public void onHide() {

    }
}

package com.fentavio.storyly.storylylist;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

import common.PreviewFrame;
import common.PreviewPlayer;
import common.StoryGroupItem;
import core.StoryGroup;
import o.MenuHelper;
import o.StoryEvent;
import o.StoryGroupEvent;

public class StorylyGroupItemView extends StoryGroupView {

    public o.StoryGroupItem storylyGroupItem;

    /** The group this view shows (set by the list before it binds the group's item). */
    private StoryGroup storyGroup;

    public StorylyGroupItemView(Context context) {
        super(context);
    }

    public o.StoryGroupItem getStorylyGroupItem() {
        return storylyGroupItem;
    }

    public void setStorylyGroupItem(o.StoryGroupItem storylyGroupItem) {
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

    public StoryGroup getStoryGroup() {
        return storyGroup;
    }

    public StoryGroup storyGroup() {
        return storyGroup;
    }

    public void setStoryGroup(StoryGroup storyGroup) {
        this.storyGroup = storyGroup;
    }

    /** Binds the row's group again (its seen state or style may have changed). */
    public void refresh() {
        bindStoryGroup(storyGroup == null ? null : storyGroup.toStoryGroupItem());
    }

    /** The hooks of a group row (the list calls them); the base does nothing. */
    public void bindStoryGroup(StoryGroupItem item) {

    }

    public void resetView() {

    }

    public void startLoadingAnimation() {

    }

    public void stopLoadingAnimation() {

    }

    public void startCoverAnimation() {

    }

    public void stopCoverAnimation() {

    }

    /** By default no preview plays. */
    public boolean startPreview(PreviewPlayer player) {
        return false;
    }

    public void showPreviewFrame(PreviewFrame frame) {

    }
}

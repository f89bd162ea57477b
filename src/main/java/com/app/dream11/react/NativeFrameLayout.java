/*
 * Hosts a native chat screen inside a view whose route name and params arrive as a String and a
 * React ReadableMap. When the view attaches to a window, it builds a fragment for the route
 * ("GroupChatWindow", "DMChatWindow" or "Chat") and puts it into the child fragment manager of the
 * fragment that holds this view, tagged with the route name. If a fragment with that tag already
 * exists, it is reused: the back stack is popped down to it and a chat list may be given a
 * group-invite flow state. The route and params are read only on attach, so the setters must run
 * before that. While attached, a Choreographer callback measures and lays out the view again on
 * each frame; detaching removes it and clears the fragment reference.
 */
package com.app.dream11.react;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.chatlist.ChatListFragment;
import com.app.dream11.chat.ui.BaseChatWindowFragment;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.ReadableMap;

import kotlin.jvm.internal.Reflection;
import o.ErrorReporter;

import org.json.JSONObject;

public class NativeFrameLayout extends FrameLayout {

    /**
     * Compared in the switch of updateFragment and also used as the fragment tag and the
     * back-stack name to match. An empty or unknown route leaves currentFragment unchanged.
     */
    private String routeName = "";

    @Nullable
    private ReadableMap routeParams;

    /**
     * Fragment to show; both constructors seed it with a plain BaseFragment, so an unmatched route
     * commits that placeholder on the first attach.
     */
    @Nullable
    private BaseFragment currentFragment;

    /**
     * Kept so the repeating callback can be removed before a new one is posted and when the view
     * detaches.
     */
    @Nullable
    private Choreographer.FrameCallback layoutLoopCallback;

    public NativeFrameLayout(Context context) {
        super(context);
        currentFragment = new BaseFragment();
    }

    public NativeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clears the ViewGroup's default skip-draw flag so onDraw can run; only this constructor
        // sets it.
        setWillNotDraw(false);
        currentFragment = new BaseFragment();
    }

    public final void setRouteName(@NonNull String routeName) {
        this.routeName = routeName;
    }

    public final void setRouteParams(ReadableMap readableMap) {
        routeParams = readableMap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fragment work waits until attach because FragmentManager.findFragment must find the
        // fragment whose view contains this one.
        updateFragment();
    }

    public final void setParams(@Nullable ReadableMap readableMap) {
        this.routeParams = readableMap;
    }

    /**
     * Null-safe form of setRouteName: a null route is stored as "" so the switch and equals calls
     * in updateFragment never see null.
     */
    public final void setRoute(@Nullable String routeName) {
        if (routeName == null) {
            routeName = "";
        }
        this.routeName = routeName;
    }

    private final void updateFragment() {
        // Started first, so the layout loop runs even when the method returns early on a reused
        // fragment.
        scheduleLayoutLoop();

        FragmentManager fragmentManager = FragmentManager.findFragment(this).getChildFragmentManager();

        // Both chat-window routes need params; when routeParams is null, currentFragment keeps its
        // previous value.
        switch (routeName) {
            case "GroupChatWindow":
                if (routeParams != null) {
                    currentFragment = createGroupChatFragment(routeParams);
                }
                break;
            case "DMChatWindow":
                if (routeParams != null) {
                    currentFragment = createOneToOneChatFragment(routeParams);
                }
                break;
            case "Chat":
                // If a chat list is already tagged by its class name, the new list is built with
                // no params, so it gets no deep-link or invite state. Otherwise params with
                // flowStateName GROUP_INVITE and groupId "g1" give it a
                // GroupInviteFlowState("g1").
                if (hasChatListFragment()) {
                    currentFragment = createChatListFragment(null);
                } else {
                    currentFragment = createChatListFragment(routeParams);
                }
                break;
            default:
                break;
        }

        Fragment routeFragment = findRouteFragment(fragmentManager);

        // When a fragment for this route exists, the newly built currentFragment is never
        // committed; only its flow state may be passed on below.
        if (routeFragment != null) {
            popToRouteFragment(fragmentManager);

            if (routeFragment instanceof ChatListFragment) {
                // Passes the invite state to the live chat list so it can handle the invite
                // without a new fragment.
                if (currentFragment != null && currentFragment.getFlowState() != null && currentFragment.getFlowState().getFlowState() == FlowStates.GROUP_INVITE) {
                    ((ChatListFragment) routeFragment).onNewGroupInviteFlowState(currentFragment != null ? currentFragment.getFlowState() : null);
                }
            }
            return;
        }

        // Read before the commit; the extras below are put on this reference.
        final FlowState flowState = currentFragment != null ? currentFragment.getFlowState() : null;
        commitFragment(currentFragment, fragmentManager);

        // A new chat list in group-invite state gets launch data from params. For example, gameId
        // "7" and groupId "g1" give {"gameID":"7","groupId":"g1","pushType":"groups"}.
        // JSONObject.put with a null value removes the key, so missing params leave only pushType.
        if (currentFragment instanceof ChatListFragment) {
            if (currentFragment != null && currentFragment.getFlowState() != null && (currentFragment.getFlowState().getFlowState() == FlowStates.GROUP_INVITE)) {

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("gameID", routeParams != null ? routeParams.getString("gameId") : null);
                    jsonObject.put("groupId", routeParams != null ? routeParams.getString("groupId") : null);
                    jsonObject.put("pushType", "groups");
                    if (flowState != null) {
                        flowState.putExtra("launchData", jsonObject.toString());
                    }

                    String gameId = null;
                    if (flowState != null) {
                        if (routeParams != null) {
                            gameId = routeParams.getString("gameId");
                        }
                        flowState.putExtra("gameID", gameId);
                    }

                    if (flowState != null) {
                        flowState.putExtra("pushType", "groups");
                    }

                    if (currentFragment instanceof BaseFragmentMVP) {
                        ((ChatListFragment) currentFragment).setDeeplinkflowState(flowState);
                    } else {
                        ((ChatListFragment) currentFragment).onNewGroupInviteFlowState(flowState);
                    }
                } catch (Exception e) {
                    // The fragment is already committed here, so a failure only loses the extras;
                    // it is reported and logged.
                    ErrorReporter.report(e);
                    e.printStackTrace();
                }

            }
        }
    }

    // Pops the back stack until the route's entry is on top or nothing is left to pop.
    private final void popToRouteFragment(FragmentManager fragmentManager) {
        // Example: back stack names [Chat, GroupChatWindow] with route "Chat": the top does not
        // match, so one pop runs, then "Chat" is on top and the loop stops.
        while (!routeName.equals(getTopBackStackName(fragmentManager))) {
            if (!fragmentManager.popBackStackImmediate()) {
                return;
            }
        }
    }

    /**
     * Returns null when nothing carries the current route's tag.
     */
    private final Fragment findRouteFragment(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(routeName);
    }

    /**
     * Returns "" for an empty back stack or an unnamed top entry, so the equals call in
     * popToRouteFragment always gets a non-null string.
     */
    private static String getTopBackStackName(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() >= 1) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    private final void commitFragment(BaseFragment baseFragment, FragmentManager fragmentManager) {
        if (baseFragment != null) {
            try {
                // Replaces the contents of the container whose id is this view's id and tags it
                // with routeName for findRouteFragment. commitNow applies it before returning, and
                // errors are reported, not thrown.
                fragmentManager.beginTransaction().replace(getId(), baseFragment, routeName).commitNow();
            } catch (Exception e) {
                ErrorReporter.report(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Defaults for absent keys: screen "", contestChatType "none", contestId "", entryPoint "",
     * and the leaderboard and minimize flags false; groupId is read directly, and null becomes "".
     */
    private static GroupChatWindowFragment createGroupChatFragment(ReadableMap readableMap) {
        GroupChatWindowFragment groupChatWindowFragment = new GroupChatWindowFragment();
        String groupId = readableMap.getString("groupId");
        String entryPointOrEmpty = "";
        if (groupId == null) {
            groupId = "";
        }
        String screen = readableMap.hasKey("screen") ? readableMap.getString("screen") : "";
        if (screen == null) {
            screen = "";
        }
        String contestChatType = readableMap.hasKey("contestChatType") ? readableMap.getString("contestChatType") : "none";
        boolean isGroupLeaderboard = readableMap.hasKey("isGroupLeaderboard") && readableMap.getBoolean("isGroupLeaderboard");

        // showMenuBar defaults to true, unlike the other booleans, which default to false.
        boolean showMenuBar = readableMap.hasKey("showMenuBar") ? readableMap.getBoolean("showMenuBar") : true;

        boolean isMinimizeButtonVisible = readableMap.hasKey("isMinimizeButtonVisible") && readableMap.getBoolean("isMinimizeButtonVisible");
        String entryPoint = readableMap.hasKey("entryPoint") ? readableMap.getString("entryPoint") : "";
        // Left null when absent and passed to the flow state as is.
        String chatRouteName = readableMap.hasKey("routeName") ? readableMap.getString("routeName") : null;
        String contestId = readableMap.hasKey("contestId") ? readableMap.getString("contestId") : "";

        boolean showGroupLeaderboard = readableMap.hasKey("showGroupLeaderboard") && readableMap.getBoolean("showGroupLeaderboard");
        if (contestChatType == null) {
            contestChatType = "none";
        }
        if (entryPoint != null) {
            entryPointOrEmpty = entryPoint;
        }

        groupChatWindowFragment.setFlowState(new GroupChatFlowState(groupId, screen, contestId, isGroupLeaderboard, isMinimizeButtonVisible, showMenuBar, showGroupLeaderboard, contestChatType, entryPointOrEmpty, chatRouteName));
        return groupChatWindowFragment;
    }

    /**
     * Reads the same keys as the group builder, plus isFromProfile. A present but null
     * contestChatType becomes "" here, whereas an absent key gives "none".
     */
    private static OneToOneChatWindowFragment createOneToOneChatFragment(ReadableMap readableMap) {
        OneToOneChatWindowFragment oneToOneChatWindowFragment = new OneToOneChatWindowFragment();
        String groupId = readableMap.getString("groupId");
        boolean hasMinimizeButtonKey = true;
        String empty = "";
        if (groupId == null) {
            groupId = empty;
        }
        String screen = readableMap.getString("screen");
        boolean isFromProfile = readableMap.hasKey("isFromProfile") && readableMap.getBoolean("isFromProfile");
        String contestId = readableMap.hasKey("contestId") ? readableMap.getString("contestId") : "";

        String contestChatType = readableMap.hasKey("contestChatType") ? readableMap.getString("contestChatType") : "none";
        boolean showMenuBar = readableMap.hasKey("showMenuBar") ? readableMap.getBoolean("showMenuBar") : true;
        String entryPoint = readableMap.hasKey("entryPoint") ? readableMap.getString("entryPoint") : empty;

        if (!readableMap.hasKey("isMinimizeButtonVisible")) {
            hasMinimizeButtonKey = false;
        }

        // True only when the key exists and holds true.
        boolean isMinimizeButtonVisible = hasMinimizeButtonKey && readableMap.getBoolean("isMinimizeButtonVisible");
        String chatRouteName = readableMap.hasKey("routeName") ? readableMap.getString("routeName") : null;

        if (screen == null) {
            screen = empty;
        }
        if (contestChatType == null) {
            contestChatType = empty;
        }
        String entryPointOrEmpty = empty;
        if (entryPoint != null) {
            entryPointOrEmpty = entryPoint;
        }

        oneToOneChatWindowFragment.setFlowState(new OneToOneChatFlowState(groupId, isFromProfile, screen, contestId, isMinimizeButtonVisible, showMenuBar, contestChatType, entryPointOrEmpty, chatRouteName));
        return oneToOneChatWindowFragment;
    }

    /**
     * Starts from a CHAT_GROUP_LIST state. It switches to GroupInviteFlowState only when
     * flowStateName equals GROUP_INVITE's enum name and groupId is non-null. The invite state then
     * lacks the isFromChatWindowDeeplink extra, which was put on the discarded state. A null map
     * gives a false flag and the default state.
     */
    private static ChatListFragment createChatListFragment(ReadableMap readableMap) {
        ChatListFragment chatListFragment = new ChatListFragment();
        boolean isFromChatWindowDeeplink = readableMap != null && readableMap.hasKey("isFromChatWindowDeeplink") && readableMap.getBoolean("isFromChatWindowDeeplink");
        FlowState flowState = new FlowState(FlowStates.CHAT_GROUP_LIST, null, 2, null);
        flowState.putExtra("isFromChatWindowDeeplink", isFromChatWindowDeeplink);

        if (readableMap != null) {
            try {
                if (FlowStates.GROUP_INVITE.name().equals(readableMap.getString("flowStateName"))) {
                    String groupId = readableMap.getString("groupId");
                    if (groupId != null) {
                        GroupInviteFlowState groupInviteFlowState = new GroupInviteFlowState(groupId);
                        groupInviteFlowState.putExtra("timeStamp", readableMap.getString("timeStamp"));
                        flowState = groupInviteFlowState;
                    }
                }
            } catch (Exception e) {
                // A failed read keeps whatever state was set before the exception, normally the
                // default list state.
                ErrorReporter.report(e);
                e.printStackTrace();
            }
        }
        chatListFragment.setFlowState(flowState);
        return chatListFragment;
    }

    private final boolean hasChatListFragment() {
        FragmentManager fragmentManager = FragmentManager.findFragment(this).getChildFragmentManager();

        // Looks up the tag made from the class's simple name, "ChatListFragment", rather than the
        // route tag.
        Fragment chatListFragment = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ChatListFragment.class).getSimpleName());
        return chatListFragment != null && (chatListFragment instanceof ChatListFragment);
    }

    // Re-measures and lays out this view on every frame so native children render inside the React view tree.
    private final void scheduleLayoutLoop() {
        final NativeFrameLayout nativeFrameLayout = this;
        // Removing the old callback first keeps a repeated attach from running two loops.
        if (layoutLoopCallback != null) {
            Choreographer.getInstance().removeFrameCallback(layoutLoopCallback);
        }
        layoutLoopCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                nativeFrameLayout.remeasure();
                nativeFrameLayout.getViewTreeObserver().dispatchOnGlobalLayout();
                // Posting itself again from doFrame repeats this every frame until
                // onDetachedFromWindow removes it.
                Choreographer.getInstance().postFrameCallback(this);
            }
        };
        Choreographer.getInstance().postFrameCallback(layoutLoopCallback);
    }

    public final void remeasure() {
        // Reuses the current measured size with EXACTLY, so the size stays the same while the
        // children are measured and laid out again at 0,0.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Before a child is removed, clears the message list views when the current fragment is a chat
     * window. Errors are reported and the removal still goes ahead.
     */
    @Override
    public void onViewRemoved(View view) {
        try {
            BaseChatWindowFragment baseChatWindowFragment = null;
            if (currentFragment instanceof BaseChatWindowFragment) {
                baseChatWindowFragment = (BaseChatWindowFragment) currentFragment;
            }

            if (baseChatWindowFragment != null) {
                ViewGroup chatMessageRecyclerView = baseChatWindowFragment.getChatMessageRecyclerView();
                if (chatMessageRecyclerView != null) {
                    chatMessageRecyclerView.removeAllViews();
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        super.onViewRemoved(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        // With the reference dropped, a later attach with an unmatched route commits nothing,
        // since commitFragment skips null.
        currentFragment = null;
        if (layoutLoopCallback != null) {
            Choreographer.getInstance().removeFrameCallback(layoutLoopCallback);
            layoutLoopCallback = null;
        }
        super.onDetachedFromWindow();
    }
}

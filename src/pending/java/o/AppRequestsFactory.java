package o;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class AppRequestsFactory implements RequestManagerLookup.Factory {
    @Override // o.RequestManagerLookup.Factory
    public BaseRequests create(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, final Context context) {
        // Builds a new AppRequests on every call; nothing here caches the result.
        return new AppRequests(glide, lifecycle, treeNode, context);
    }
}

/*
 * Supplies Glide's request-manager retriever with a factory whose build method passes the same
 * Glide instance, lifecycle, tree node and context to a new GlideRequests, so every manager it
 * builds is of that type.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.GlideRequests;

public final class AppRequestsFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override // o.RequestManagerLookup.Factory
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, final Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}

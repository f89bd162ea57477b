/*
 * Gathers the named views on screen into JSON records, each with its id, owning fragment, widget
 * flag and window bounds, and saves a given bitmap as a PNG to be uploaded with that list.
 * collectVisibleElements is a static walk over the view tree that hands its array to a callback.
 * An instance then runs as an AsyncTask: doInBackground crops, saves and uploads the bitmap off
 * the main thread, and onPostExecute tells the listener and shows the result string as a toast.
 * The key in the upload's response feeds a second call that sends the crop size, elements and
 * orientation.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.DoneCallback;
import core.NetworkCalls;

import so.plotline.insights.PlotlineWidget;

public class ScreenshotCapture extends AsyncTask {
    public interface OnCaptureListener {
        void onCaptureFinished();
    }

    public Activity activity;
    public Bitmap bitmap;
    public String key;
    public JSONArray elements;
    public String filePath;
    public String orientation;
    /**
     * Screen size read at construction; saveScreenshot crops to it only when the bitmap is at
     * least this large on both axes.
     */
    public int cropHeight, cropWidth;
    public OnCaptureListener listener;

    public ScreenshotCapture(Activity activity, OnCaptureListener listener, Bitmap bitmap, JSONArray elements) {
        orientation = "PORTRAIT";
        this.activity = activity;
        this.listener = listener;
        this.elements = elements;
        // Fixed file name in the app's files directory, so each capture overwrites the last one.
        filePath = activity.getFilesDir() + "/" + "lumcsbtjdersaxql.png";
        cropHeight = ScreenSize.getHeight(activity);
        cropWidth = ScreenSize.getWidth(activity);
        key = SdkConfig.getInstance().getKey();
        // A value of 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, undefined
        // included, keeps PORTRAIT.
        if(activity.getResources().getConfiguration().orientation == 2) {
            orientation = "LANDSCAPE";
        }
        this.bitmap = bitmap;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // Runs on a background thread; the status string it returns is passed to onPostExecute.
        return saveScreenshot();
    }

    @Override
    public void onPostExecute(Object res) {
        // Runs on the main thread, which is why the listener call and the toast happen from here.
        showResult((String) res);
    }

    /**
     * Fetching all visible element at current screen and storing them into json array.
     */
    public static void collectVisibleElements(Activity activity, final ElementsCallback callback) {
        // The walk starts at the activity's content root. If a fragment is active, its view
        // becomes the root and its top offset is added to every y; a view at window y 300 with an
        // offset of 56 is stored at y 356.
        ViewGroup ourView = activity.findViewById(android.R.id.content);
        int subtractHeight = 0;
        Fragment fragment = FragmentLocator.getActiveFragment();
        if (fragment != null) {
            ourView = (ViewGroup) fragment.getView();
            subtractHeight = FragmentLocator.getTopOffset(activity);
        }

        JSONArray elementPositions = new JSONArray();

        ArrayList<Pair<String, RectF>> r = new ArrayList<>();

        // Add all graphs if flag enabled.
        if (ComputableLiveData.getInstance().isCoverCheckEnabled()) {
            // These rects are gathered only when the cover check is on, and only isCovered reads
            // them.
            r.addAll(ViewUtilsKt.getVisibleFragmentRects());
        }

        // Only the root's direct children are expanded, so the root itself is never recorded.
        for (int i = 0; i < ourView.getChildCount(); i++) {
            View child = ourView.getChildAt(i);

            ArrayList<View> childs = collectChildViews(child);
            for (int j = 0; j < childs.size(); ++j) {
                View child_view = childs.get(j);

                // A view whose name comes back null is skipped entirely.
                String name = ViewUtilsKt.getViewName(child_view);

                if (name != null) {
                    int[] location = new int[2];
                    child_view.getLocationInWindow(location);

                    JSONObject elementPosition = new JSONObject();

                    try {
                        // Exclude Plotline floating buttons
                        if (name.contains("plotlinefloatingbutton")) {
                            // Inside the try, continue drops this view before anything is put into
                            // the array.
                            continue;
                        }

                        String fragName = "";
                        // On NATIVE with no active fragment, every fragment is checked, and a
                        // NavHostFragment is swapped for its primary navigation fragment. The loop
                        // has no break, so the last visible fragment whose lookup by name returns
                        // this same view names it. An exception leaves whatever name was found so
                        // far.
                        if (ComputableLiveData.getInstance().getPlatform().equals("NATIVE") && fragment == null) {
                            try {
                                List<Fragment> fragList = ViewUtilsKt.getFragments();

                                for (Fragment frag : fragList) {
                                    if (frag instanceof NavHostFragment) {
                                        frag = ((NavHostFragment)frag).getChildFragmentManager().getPrimaryNavigationFragment();
                                    }

                                    if (frag != null && frag.isVisible()) {
                                        if (frag.getView() != null && ViewUtilsKt.findViewByName(activity, frag.getView(), name) != null && ViewUtilsKt.findViewByName(activity, frag.getView(), name) == child_view) {
                                            fragName = frag.getClass().getSimpleName();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ComputableLiveData.getInstance().getPlatform().equals("NATIVE") && fragment != null) {
                            fragName = fragment.getClass().getSimpleName();
                        }

                        elementPosition.put("clientElementId", name);
                        elementPosition.put("clientFragmentId", fragName);

                        // Mark whether the view is a Plotline widget.
                        if (child_view instanceof PlotlineWidget) {
                            elementPosition.put("isWidget", true);
                        } else {
                            elementPosition.put("isWidget", false);
                        }


                        JSONObject boundingRect = new JSONObject();
                        boundingRect.put("x", location[0]);
                        // y carries the fragment top offset, the same value described at the start
                        // of the walk.
                        boundingRect.put("y", location[1] + subtractHeight);
                        boundingRect.put("width", child_view.getWidth());
                        boundingRect.put("height", child_view.getHeight());

                        elementPosition.put("position", boundingRect);

                        // Views with zero width or height are dropped. The accessibility node is
                        // read for user visibility and recycled right after.
                        if (child_view.getHeight() != 0 && child_view.getWidth() != 0) {
                            AccessibilityNodeInfo accessNode = AccessibilityNodeInfo.obtain();
                            child_view.onInitializeAccessibilityNodeInfo(accessNode);
                            boolean visibleToUser = accessNode.isVisibleToUser();
                            accessNode.recycle();
                            if (visibleToUser) {
                                // The view is kept when the cover check is off, or when isCovered
                                // finds it not hidden by the gathered rects.
                                if (!ComputableLiveData.getInstance().isCoverCheckEnabled() || !ViewUtilsKt.isCovered(child_view, fragName, r)) {
                                    elementPositions.put(elementPosition);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Skip this view on any error
                    }
                }
            }

        }

        // Deliver the collected elements.
        if (ElementSelection.isActive()) {
            ElementSelection.setListener(new ElementSelection.Listener() {

            });
        } else {
            // The callback gets the array only when no element selection is active.
            callback.onElementsCollected(elementPositions);
        }
    }

    /**
     * Flattens a view tree in pre-order. A leaf yields itself, and a group yields itself, added
     * with its first child, before its descendants. For group G with leaf A and group H holding
     * leaf B, the result is [G, A, H, B]. A group with no children yields an empty list, itself
     * included.
     */
    public static ArrayList<View> collectChildViews(View v) {
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<>();

        ViewGroup vi = (ViewGroup) v;
        for (int i = 0; i < vi.getChildCount(); i++) {
            View child = vi.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<>();
            if (i == 0) {
                viewArrayList.add(v);
            }
            viewArrayList.addAll(collectChildViews(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * Returns one of three status strings, which showResult later displays.
     */
    public String saveScreenshot() {
        if(bitmap == null) {
            return "Screenshot Capture Failed";
        }
        // Crops from the top-left only when the bitmap covers the whole screen size. A 1080x2400
        // bitmap on a 1080x2340 screen becomes 1080x2340, and a smaller bitmap is saved as it is.
        if(bitmap.getHeight() >= cropHeight && bitmap.getWidth() >= cropWidth) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, cropWidth, cropHeight);
        }

        File imageFile = new File(filePath);

        OutputStream fout = null;
        try {
            fout = new FileOutputStream(imageFile);
            // PNG is lossless, so Android ignores the quality value 85.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fout);

            fout.flush();
            fout.close();
        } catch(Exception e) {
            e.printStackTrace();
            // On a write failure the stream is closed and any close error is ignored. The method
            // returns before the upload, so nothing is sent.
            if (fout != null) {
                try {
                    fout.close();
                } catch (Exception ignored) {
                }
            }
            return "Screenshot Save Failed";
        }

        // The success string is returned whatever the upload or page send does; it reflects only
        // the file save.
        NetworkCalls.uploadImage(key, filePath, new DoneCallback() {
            @Override
            public void handle(JSONObject object) {
                try {
                    // If the upload response has no "key", the JSONException is printed and the
                    // page is not sent.
                    NetworkCalls.sendPage(object.getString("key"), key, cropHeight, cropWidth, elements, orientation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return "Screenshot Capture Successful";
    }

    public void showResult(String result) {
        super.onPostExecute(result);

        // The listener is told before the toast, and a toast failure is caught, so the listener
        // call does not depend on it.
        listener.onCaptureFinished();
        try {
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

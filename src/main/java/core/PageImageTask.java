package core;

import android.os.AsyncTask;

import java.io.File;

/** Deletes a captured page's image file once its upload is over. */
public class PageImageTask extends AsyncTask<Void, Void, Void> {
    private final String imagePath;

    public PageImageTask(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected Void doInBackground(Void... params) {
        new File(imagePath).delete();
        return null;
    }
}

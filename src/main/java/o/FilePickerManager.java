/*
 * Process-wide singleton that holds the file picker settings and the current selection, split into
 * two path lists keyed by a type code of 1 or 2. Adding goes through addItem, which checks
 * canAddMore against maxCount, so additions stop once the combined size reaches a non-negative
 * limit. setMaxCount calls close first, so changing the limit also discards every selection and
 * file type. close then puts the limit back to -1, meaning no limit. Getters return the stored
 * lists themselves rather than copies.
 */
package o;

import droidninja.filepicker.models.FileType;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.Orientation;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class FilePickerManager {

    /**
     * Created eagerly when the class loads; with the private constructor, getInstance always
     * returns this same object.
     */
    private static FilePickerManager INSTANCE = new FilePickerManager();

    private boolean floatValuesEnabled;
    private boolean infoEnabled;
    private boolean allowSelectAll = true;

    public static FilePickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * -1 means no limit, as tested in canAddMore and canSelectUnlimited; close restores it to -1.
     */
    private int maxCount = -1;
    private boolean doubleValuesEnabled    = true;
    private int iconRes                    = R.drawable.ic_search;

    private SortingTypes sortingType       = SortingTypes.none;
    private int themeId                    = R.style.LibAppTheme;
    private String title;
    private String outputDir               = null;

    //default value for allowing unlimited number of items. Only works if the maximum allowed items is -1
    private boolean allowUnlimited         = false;
    private boolean showCamera             = true;
    private boolean showGif                = true;
    private int selectionLimit             = -1;
    private String provider;
    private Orientation orientation        = Orientation.UNSPECIFIED;

    /**
     * Paths added with type 1. getListOne returns this same list, so callers see and can change it
     * directly.
     */
    private ArrayList<String> listOne = new ArrayList<>();
    /**
     * Paths added with type 2, exposed by getSelectedDocs.
     */
    private ArrayList<String> listTwo = new ArrayList<>();
    /**
     * Keeps insertion order, which getFileTypes preserves when copying into a list.
     */
    private LinkedHashSet<FileType> fileTypes = new LinkedHashSet<>();

    private FilePickerManager() {}

    /**
     * Clears both lists and the file types before storing the new limit, so the limit never counts
     * paths chosen under an older one.
     */
    public void setMaxCount(int maxCount) {
        close();
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Combined count of both lists; canAddMore compares this against the limit.
     */
    public int getSelectedCount() {
        return listOne.size() + listTwo.size();
    }

    /**
     * A null path or a full selection is ignored, a path already in its own list is skipped, and a
     * type other than 1 or 2 adds nothing. Example: with maxCount 2 and one path in each list,
     * canAddMore is false and the call does nothing.
     */
    public void addItem(String filePath, int type) {
        if (filePath != null && canAddMore()) {
            if(!listOne.contains(filePath) && type == 1){
                listOne.add(filePath);
            }else if(!listTwo.contains(filePath) && type == 2){
                listTwo.add(filePath);
            }

        }
    }

    /**
     * Adds one path at a time through addItem. Example: with a limit of 3 and 1 path already
     * selected, only the first two paths that addItem accepts are kept.
     */
    public void addItems(ArrayList<String> filePath, int type) {
        for (int i = 0; i < filePath.size(); i++) {
            addItem(filePath.get(i), type);
        }
    }

    /**
     * Unknown types are ignored, and a path that is not present leaves the list unchanged.
     */
    public void removeItem(String filePath,int type) {
        if(type==1) {
            if (listOne.contains(filePath)) {
            listOne.remove(filePath);
            }

        } else if(type == 2){
            listTwo.remove(filePath);
        }
    }

    /**
     * Example: maxCount 5 with 4 selected returns true, and with 5 selected returns false. A
     * maxCount of 0 allows nothing.
     */
    public boolean canAddMore() {
        if(getMaxCount() == -1){
            return true;
        }
        return getSelectedCount() < getMaxCount();
    }

    public ArrayList<String> getListOne() {
        return listOne;
    }

    public ArrayList<String> getSelectedDocs() {
        return listTwo;
    }

    /**
     * Resets only the selections, file types and limit. Theme, title, orientation and the other
     * settings are left as they are.
     */
    public void close() {
        listTwo.clear();
        listOne.clear();
        fileTypes.clear();
        maxCount = -1;
    }

    /**
     * Unlike close, this keeps maxCount and the file types.
     */
    public void clearSelectedDocs(){
        listOne.clear();
        listTwo.clear();
    }

    /**
     * Only the type-1 list is affected.
     */
    public void removeItems(ArrayList<String> photos) {
      listOne.removeAll(photos);
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public boolean isFloatValuesEnabled() {
        return floatValuesEnabled;
    }

    public boolean isDoubleValuesEnabled() {
        return doubleValuesEnabled;
    }

    public boolean isInfoEnabled() {
        return infoEnabled;
    }

    public boolean isAllowSelectAll() {
        return allowSelectAll;
    }

    /**
     * Each call builds a new FileType object. Whether repeated calls collapse into one set entry
     * depends on how FileType defines equality.
     */
    public void addPdfType(){
        String[] arrayOfString = { "pdf" };
        fileTypes.add(new FileType("PDF",arrayOfString , R.drawable.ic_search));
    }


    /**
     * Returns a fresh list in insertion order, so changes to the result do not reach the stored
     * set.
     */
    public ArrayList<FileType> getFileTypes(){
        ArrayList<FileType> fileTypeList = new ArrayList<>();
        if(fileTypes != null){
                    fileTypeList.addAll(fileTypes);
        }
        return fileTypeList;
    }

    public void setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    public void setCameraEnabled(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Both conditions must hold: maxCount is -1 and allowUnlimited is set.
     */
    public boolean canSelectUnlimited() {
        return maxCount == -1 && allowUnlimited;
    }

    public SortingTypes getSortingType() {
        return sortingType;
    }
}

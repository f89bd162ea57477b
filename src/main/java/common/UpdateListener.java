package common;

public interface UpdateListener {
    void onUpdateLaunched();
}

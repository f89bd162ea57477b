/*
 * Stands in for the base of droidninja's file-picker fragments (the picker library is not served).
 */
package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}

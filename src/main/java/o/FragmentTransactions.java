/*
 * Adds a fragment into a container view with slide animations, in one committed transaction.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import droidninja.filepicker.fragments.BaseFragment;

public class FragmentTransactions {
    public static void showFragment(AppCompatActivity appCompatActivity, int i, BaseFragment baseFragment) {
        FragmentTransaction beginTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
        // Set before add so the animations apply to that add.
        beginTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        // add keeps any fragment already in container i. The tag is the class's simple name, so
        // two fragments of one class share a tag.
        beginTransaction.add(i, baseFragment, baseFragment.getClass().getSimpleName());
        beginTransaction.commit();
    }
}

/*
 * Supplies ViewPager2 with pages taken from a list of Fragment instances built by the caller. The
 * page count equals the list size, and page n is list element n.
 */
package eagle.bible.all.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentsList;


    public MyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentsList) {
        super(fragmentManager, lifecycle);

        this.fragmentsList = fragmentsList;

    }

    @Override
    public @NonNull
    Fragment createFragment(int position) {
        // Returns the instance already in the list rather than building a new one, so a position
        // always maps to the same Fragment object.
        return  fragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentsList.size();
    }
}

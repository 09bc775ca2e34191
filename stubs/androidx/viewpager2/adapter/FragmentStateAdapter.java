// Stand-in for AndroidX FragmentStateAdapter: each page is a container that holds the fragment of its position.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.PageHolder> {
    public final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setId(android.view.View.generateViewId());
        return new PageHolder(page);
    }

    /** The page's container must already be in the activity's views. */
    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        activity.getFragmentManager().beginTransaction()
                .add(holder.itemView.getId(), createFragment(position), "f" + position)
                .commitNow();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}

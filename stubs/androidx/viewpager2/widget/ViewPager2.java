// Stand-in for AndroidX ViewPager2: one page of the adapter shown at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    /** The registered page-change callbacks. */
    public final PageChangeCallbacks pageChangeCallbacks = new PageChangeCallbacks();
    private RecyclerView.Adapter adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        removeAllViews();
        adapter = newAdapter;
        currentItem = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.itemView.setVisibility(position == currentItem ? VISIBLE : GONE);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.onBindViewHolder(holder, position);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // An out-of-range item is ignored here, while ViewPager2 clamps it to the first or last
        // page; smoothScroll is ignored and only onPageSelected is called.
        if (item == currentItem || item < 0 || item >= getChildCount()) {
            return;
        }
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        for (Object callback : new ArrayList(pageChangeCallbacks.callbacks)) {
            ((OnPageChangeCallback) callback).onPageSelected(item);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class PageChangeCallbacks {
        public final List callbacks = new ArrayList();
    }
}

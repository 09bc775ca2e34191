/*
 * Lists RouterInfo entries in a RecyclerView. Each row has a title and a subtitle. Holders are
 * made from item_router and filled by position from items.
 */
package app.router;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseViewHolder;

import com.selrafen.wifimastertools.R;

import java.util.ArrayList;

public final class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.RouterHolder> {
    /**
     * Must hold only RouterInfo objects, since binding casts each one; its size is the row count.
     */
    public ArrayList items;

    public RouterAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RouterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which is what it requires.
        return new RouterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_router, parent, false));
    }

    @Override
    public void onBindViewHolder(RouterHolder holder, int position) {
        // Any other element type here throws ClassCastException.
        RouterInfo router = (RouterInfo) items.get(position);
        holder.titleText.setText(router.title);
        holder.subtitleText.setText(router.subtitle);
    }

    /**
     * Looks up both text views once, so each rebind only sets their text.
     */
    public static final class RouterHolder extends BaseViewHolder {
        public final TextView titleText;
        public final TextView subtitleText;

        public RouterHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.router_title);
            subtitleText = view.findViewById(R.id.router_subtitle);
        }
    }
}

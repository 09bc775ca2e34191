// Stand-in for Material's pager adapter observer (kind 2): a change in the pages rebuilds the mediator's tabs.
package n1;

import androidx.recyclerview.widget.RecyclerView;

public final class x0_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public x0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        ((z5.j_2) target).a();
    }
}

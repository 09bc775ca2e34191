// Stand-in for AppCompatActivity: a FragmentActivity with a support action bar; its up button calls onSupportNavigateUp().
package compatui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import actionbar.SupportActionBar;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
    private CompatDelegate delegate;

    public CompatDelegateBase getCompatDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((CompatDelegate) getCompatDelegate()).applyNightMode(false, false);
        super.onCreate(savedInstanceState);
    }

    public SupportActionBar getSupportActionBar() {
        CompatDelegate compatDelegate = (CompatDelegate) getCompatDelegate();
        compatDelegate.initSubDecor();
        return compatDelegate.actionBar;
    }

    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        navigateUpTo(upIntent);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // AppCompat also requires the bar's home-as-up display option before treating home as up,
        // but this stub only needs a bar to exist.
        if (item.getItemId() == android.R.id.home && getSupportActionBar() != null) {
            return onSupportNavigateUp();
        }
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.remove();
        }
    }
}

// Stand-in for AppCompat's ActionBar: the calls the screens make on their bar.
package actionbar;

public abstract class SupportActionBar {
    public abstract void setElevation(float elevation);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void show();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void destroy();
}

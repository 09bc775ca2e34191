// Stand-in for AppCompat's ActionBar: the calls the screens make on their bar.
package actionbar;

public abstract class SupportActionBar {
    /** setElevation */
    public abstract void D(float elevation);

    /** setDisplayHomeAsUpEnabled */
    public abstract void B(boolean showHomeAsUp);

    /** show */
    public abstract void C();

    /** setHomeButtonEnabled */
    public abstract void A(boolean enabled);

    public abstract void destroy();
}

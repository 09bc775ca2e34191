// Stand-in for the ads SDK's native AdRequest builder: d holds the test device ids.
package t3;

import java.util.ArrayList;

public final class c2_2 {
    public final ArrayList d = new ArrayList();
}

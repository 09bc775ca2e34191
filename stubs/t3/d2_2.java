// Stand-in for the ads SDK's built native AdRequest.
package t3;

import java.util.ArrayList;
import java.util.List;

public final class d2_2 {
    public final List testDevices;

    public d2_2(c2_2 builder) {
        this.testDevices = new ArrayList(builder.d);
    }
}

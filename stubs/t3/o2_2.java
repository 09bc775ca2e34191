// Stand-in for the ads SDK's built native-ad loader.
package t3;

public final class o2_2 {
    public final p2_2 target;

    public o2_2(p2_2 target) {
        this.target = target;
    }
}

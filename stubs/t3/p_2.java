// Stand-in for the ads SDK's client registry: p_2.f.b is the loader client factory.
package t3;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}

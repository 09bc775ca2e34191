// Stand-in for the ads SDK's LoadAdError: a code and its message in c.
package m3;

public final class j_2 {
    public final int code;
    public final String c;

    public j_2(int code, String message) {
        this.code = code;
        this.c = message;
    }
}

// Stand-in for the ads SDK's OnInitializationCompleteListener.
package r3;

public interface b_2 {
    default void onInitializationComplete() {
    }
}

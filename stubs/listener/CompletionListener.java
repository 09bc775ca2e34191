// Stand-in for the code scanner's decode callback and the ads SDK's native-ad-loaded listener: both hand over one result.
package listener;

public interface CompletionListener {
    void onComplete(Object result);
}

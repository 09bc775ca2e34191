package app.qr;

/**
 * The text of a decoded code.
 */
public final class QrContent {
    public final String text;

    public QrContent(String text) {
        this.text = text;
    }
}

/*
 * Abstract subclass of AppUtils that declares no members of its own.
 */
package app.text.sequence;

import app.util.AppUtils;

public abstract class ScanHelperBase extends AppUtils {
}

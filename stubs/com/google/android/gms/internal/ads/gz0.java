// Stand-in for the ad SDK's internal iterator over an empty immutable list (only its type is used).
package com.google.android.gms.internal.ads;

public final class gz0 {
}

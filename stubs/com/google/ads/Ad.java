// Stand-in for the old Google Mobile Ads SDK, which can't be had here: an ad that a listener hears of.
package com.google.ads;

public interface Ad {
}

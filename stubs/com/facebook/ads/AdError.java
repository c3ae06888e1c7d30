// Stand-in for the ad network's SDK: no network, it only lets the app's code run.
package com.facebook.ads;

public class AdError {
}
